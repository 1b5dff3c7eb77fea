/*
 * Holds one question: its id, text, type code, the user's answer and its list of options. Only
 * answer and each option's select flag have setters, so these two carry the user's input while
 * everything else stays as received.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.bean;

import java.util.List;

/**
 * 题目: type "1" single choice, "3" multiple choice, "2" short answer.
 */
public class IssueBean {

    private String id;
    private String name;
    private String type;
    /**
     * Filled in by the user through setAnswer; read back through getAnswer when the answers are
     * gathered.
     */
    private String answer;
    private List<IssueData> data;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<IssueData> getData() {
        return data;
    }

    /**
     * An option: its text, its letter (abcd) and whether it is selected ("0"/"1").
     */
    public static class IssueData {

        private String name;
        private String abcd;
        /**
         * A string rather than a boolean, so compare it by value, e.g. "1".equals(getSelect()).
         */
        private String select;

        public String getName() {
            return name;
        }

        public String getAbcd() {
            return abcd;
        }

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }
    }
}
