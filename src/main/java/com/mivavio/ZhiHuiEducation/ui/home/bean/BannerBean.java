/*
 * Holds one banner's data as strings. It has no setters or constructor, so its fields can only be
 * filled by reflection, as a JSON parser does.
 */
package com.mivavio.ZhiHuiEducation.ui.home.bean;

/**
 * One home banner; type picks what a tap opens (1 course, 2 html content, 3 consultant, 4 evaluation, 5 url).
 */
public class BannerBean {

    private String image;
    /**
     * A string, so compare it as text such as "1", not as a number.
     */
    private String type;
    /**
     * Only some fields apply to a given type; the others stay null.
     */
    private String course_id;
    private String content;
    private String consult_status;
    private String consultteacher_id;
    private String appraisal_id;
    private String url;

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getContent() {
        return content;
    }

    public String getConsult_status() {
        return consult_status;
    }

    public String getConsultteacher_id() {
        return consultteacher_id;
    }

    public String getAppraisal_id() {
        return appraisal_id;
    }

    public String getUrl() {
        return url;
    }
}
