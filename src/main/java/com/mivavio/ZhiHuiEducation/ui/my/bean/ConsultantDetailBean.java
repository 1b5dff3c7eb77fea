/*
 * Holds one consultation's detail as read-only strings. Nothing in the class assigns the fields,
 * so unset ones read as null.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

/**
 * 我的咨询详情
 */
public class ConsultantDetailBean {
    private String consult_name;
    private String the_title;
    private String consult_image;
    /**
     * money, number_money and count are strings, so any arithmetic on them needs parsing first.
     */
    private String money;
    /**
     * Matches the consultteacher_id field of the rows in MyConsultanBean.
     */
    private String consultteacher_id;
    private String type;
    private String number_money;
    private String count;
    private String remark;
    private String intro_image;

    public String getConsult_name() {
        return consult_name;
    }

    public String getThe_title() {
        return the_title;
    }

    public String getConsult_image() {
        return consult_image;
    }

    public String getMoney() {
        return money;
    }

    public String getConsultteacher_id() {
        return consultteacher_id;
    }

    public String getType() {
        return type;
    }

    public String getNumber_money() {
        return number_money;
    }

    public String getCount() {
        return count;
    }

    public String getRemark() {
        return remark;
    }

    public String getIntro_image() {
        return intro_image;
    }
}
