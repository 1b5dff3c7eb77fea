package com.mivavio.ZhiHuiEducation.ui.login.bean;

/**
 * The user returned by login, register and WeChat login; KaApplication.setUserInfo keeps the uid
 * and whether a phone is bound (if_phone == 1).
 */
public class UserInfo {
    private String uid;
    private int if_phone;

    public String getUid() {
        return uid;
    }

    public int getIf_phone() {
        return if_phone;
    }
}
