/*
 * Carries a phone number and the code to verify, under the keys phone and code, and names the path
 * that checks them.
 */
package com.mivavio.ZhiHuiEducation.ui.login.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

public class CheckCodeRequest extends BaseRequest {
    @FieldName("phone")
    public String phone;
    @FieldName("code")
    public String code;

    public CheckCodeRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    public String getUrl() {
        return "/api/login/if_code/phone";
    }
}
