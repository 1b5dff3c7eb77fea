/*
 * Read-only holder for one offer message. Every field is a string filled by reflection, since
 * there are no setters.
 */
package com.mivavio.ZhiHuiEducation.ui.home.bean;

/**
 * One offer message; type picks what a tap opens (1 course, 2 detail, 3 consultant, 4 evaluation, 5 url).
 */
public class MessageDiscountBean {

    /**
     * Compare as text, e.g. "5". The id fields that don't fit the type stay null.
     */
    private String type;
    private String course_id;
    /**
     * The same kind of id that MessageDetailRequest takes to load the message's HTML.
     */
    private String messageactivity_id;
    private String consult_status;
    private String consultteacher_id;
    private String url;
    private String image;
    private String name;
    private String intro;
    /**
     * Returned exactly as received, with no parsing to a date.
     */
    private String createtime;

    public String getType() {
        return type;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getMessageactivity_id() {
        return messageactivity_id;
    }

    public String getConsult_status() {
        return consult_status;
    }

    public String getConsultteacher_id() {
        return consultteacher_id;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getCreatetime() {
        return createtime;
    }
}
