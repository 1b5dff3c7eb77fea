/*
 * Plain Gson holder for one consultant. Fields are filled by name from the server JSON, so the
 * snake_case names must match the reply keys, and every value, the prices included, stays the
 * String the server sent.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.bean;

/**
 * An expert (teacher) offering consultations.
 */
public class TeacherDetailBean {
    private String id;
    private String name;
    private String image;
    private String the_title;
    private String number_money;// price per session
    private String time_money;// price per hour
    private String intro_image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getThe_title() {
        return the_title;
    }

    public String getNumber_money() {
        return number_money;
    }

    public String getTime_money() {
        return time_money;
    }

    public String getIntro_image() {
        return intro_image;
    }
}
