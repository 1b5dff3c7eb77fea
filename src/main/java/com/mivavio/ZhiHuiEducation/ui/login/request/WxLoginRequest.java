/*
 * Carries the three Wx values, wxopenid, wxname and wximage, under keys of the same names, and
 * names the Wx login path; the reply is read as UserInfo.
 */
package com.mivavio.ZhiHuiEducation.ui.login.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

public class WxLoginRequest extends BaseRequest {
    @FieldName("wxopenid")
    public String wxopenid;
    @FieldName("wxname")
    public String wxname;
    @FieldName("wximage")
    public String wximage;

    public WxLoginRequest(String wxopenid, String wxname, String wximage) {
        this.wxopenid = wxopenid;
        this.wxname = wxname;
        this.wximage = wximage;
    }

    @Override
    public String getUrl() {
        return "/api/login/wx_login";
    }
}
