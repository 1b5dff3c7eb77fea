package com.mivavio.ZhiHuiEducation.ui.login.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * Logs in with phone and password; the FieldName values are the keys sent to /api/login/login.
 */
public class LoginRequest extends BaseRequest {
    @FieldName("phone")
    public String phone;
    @FieldName("password")
    public String password;

    public LoginRequest(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    @Override
    public String getUrl() {
        return "/api/login/login";
    }
}
