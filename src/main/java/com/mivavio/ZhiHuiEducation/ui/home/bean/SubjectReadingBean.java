/*
 * Wraps one page of articles in a list. Both classes have only getters, so values come in by
 * reflection.
 */
package com.mivavio.ZhiHuiEducation.ui.home.bean;

import java.util.List;

/**
 * A page of articles.
 */
public class SubjectReadingBean {

    /**
     * Null when the response has no list field.
     */
    private List<ReadingBean> list;

    public List<ReadingBean> getList() {
        return list;
    }

    /**
     * One article of the list; the counts are text.
     */
    public static class ReadingBean {

        /**
         * A string id, suited to the string-typed id fields of the article requests.
         */
        private String id;
        private String image;
        private String name;
        private String source;
        /**
         * Parse the counts before arithmetic; a null count would make Integer.parseInt fail.
         */
        private String like_count;
        private String share_count;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getSource() {
            return source;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getShare_count() {
            return share_count;
        }
    }
}
