/*
 * Carries a phone number and a type value for the send-code call, each under its own key, and
 * names the send-code path.
 */
package com.mivavio.ZhiHuiEducation.ui.login.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

public class SendCodeRequest extends BaseRequest {
    @FieldName("phone")
    public String phone;
    @FieldName("type")
    public String type;

    public SendCodeRequest(String phone, String type) {
        this.phone = phone;
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "/api/login/send_code";
    }
}
