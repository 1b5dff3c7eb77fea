/*
 * Carries the user's profile as the server returns it: name and avatar, phone, VIP state and
 * expiry, balance, invite code, personal details, and the linked Alipay and WeChat accounts. It
 * implements Serializable so a whole profile can be handed to another screen through an Intent
 * extra. It has no setters, so outside code only reads it.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

import java.io.Serializable;

/**
 * 用户信息 (my_user); passed between screens as the "userInfo" extra
 */
public class UserBean implements Serializable {
    private String name;
    private String image;
    private String phone;
    /**
     * The one numeric field; as an int it reads as 0, never null, when the value was never set.
     */
    private int if_phone;
    private String vip;
    private String member_time;
    private String money;
    private String invite_code;
    private String image_url;
    private String sex;
    private String birthday_time;
    private String wx;
    private String alipay;
    private String alipay_name;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPhone() {
        return phone;
    }

    public int getIf_phone() {
        return if_phone;
    }

    public String getVip() {
        return vip;
    }

    public String getMember_time() {
        return member_time;
    }

    public String getMoney() {
        return money;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday_time() {
        return birthday_time;
    }

    public String getWx() {
        return wx;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getAlipay_name() {
        return alipay_name;
    }
}
