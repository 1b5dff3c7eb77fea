/*
 * Stores the five sign-up values as strings under the names given by @FieldName; the path comes
 * from getUrl.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * The home sign-up form; fields follow HomeFragment's values (name, phone, age, gender, other info).
 */
public class GoSignUpRequest extends BaseRequest {

    @FieldName("name")
    public String name;

    @FieldName("phone")
    public String phone;

    @FieldName("age")
    public String age;

    @FieldName("sex")
    public String sex;

    @FieldName("remark")
    public String remark;

    /**
     * The argument order must match the field order. All five are strings, so swapped arguments
     * aren't caught.
     */
    public GoSignUpRequest(String name, String phone, String age, String sex, String remark) {
        this.name = name;
        this.phone = phone;
        this.age = age;
        this.sex = sex;
        this.remark = remark;
    }

    @Override
    public String getUrl() {
        return "/api/home/to_sign_up";
    }
}
