/*
 * Carries a phone number and a new password under the keys phone and password, and names the path
 * used to reset the password.
 */
package com.mivavio.ZhiHuiEducation.ui.login.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

public class ResetPswRequest extends BaseRequest {
    @FieldName("phone")
    public String phone;
    @FieldName("password")
    public String password;

    public ResetPswRequest(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    @Override
    public String getUrl() {
        return "/api/login/back_password";
    }
}
