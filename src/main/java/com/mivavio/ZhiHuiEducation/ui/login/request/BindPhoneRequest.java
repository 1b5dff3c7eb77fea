/*
 * Holds the four values sent to bind a phone number to a user, each field tagged with the key it
 * is sent under, and gives the endpoint path through getUrl.
 */
package com.mivavio.ZhiHuiEducation.ui.login.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

public class BindPhoneRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    @FieldName("phone")
    public String phone;
    @FieldName("password")
    public String password;
    /**
     * Filled from the code argument of LoginPresenter.onBindPhone.
     */
    @FieldName("invite_code")
    public String invite_code;

    public BindPhoneRequest(String uid, String phone, String password, String invite_code) {
        this.uid = uid;
        this.phone = phone;
        this.password = password;
        this.invite_code = invite_code;
    }

    @Override
    public String getUrl() {
        return "/api/index/bangding_phone";
    }
}
