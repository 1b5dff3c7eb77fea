/*
 * Carries phone, password and invite_code for registration and names the register path;
 * LoginPresenter.sendRegister reads the server's reply as UserInfo.
 */
package com.mivavio.ZhiHuiEducation.ui.login.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

public class RegisterRequest extends BaseRequest {
    @FieldName("phone")
    public String phone;
    @FieldName("password")
    public String password;
    /**
     * Receives the code argument of sendRegister.
     */
    @FieldName("invite_code")
    public String invite_code;

    public RegisterRequest(String phone, String password, String invite_code) {
        this.phone = phone;
        this.password = password;
        this.invite_code = invite_code;
    }

    @Override
    public String getUrl() {
        return "/api/login/register";
    }
}
