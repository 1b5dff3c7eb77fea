package com.mivavio.ZhiHuiEducation.ui.evaluation.bean;

/**
 * A category (of evaluations or courses): id and tab name.
 */
public class EvaluationClassBean {

    /**
     * No setters: both fields are filled only when the JSON is parsed.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
