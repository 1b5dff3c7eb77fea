/*
 * Resets the password for a phone number using an SMS code. All three values are stored as given,
 * so this class does no validation of its own, such as length or a matching confirmation entry.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 修改密码 (by SMS code)
 */
public class ChangePswRequest extends BaseRequest {
    @FieldName("phone")
    public String phone;
    @FieldName("code")
    public String code;
    @FieldName("password")
    public String password;

    public ChangePswRequest(String phone, String code, String password) {
        this.phone = phone;
        this.code = code;
        this.password = password;
    }

    @Override
    public String getUrl() {
        return "/api/login/edit_pwd";
    }
}
