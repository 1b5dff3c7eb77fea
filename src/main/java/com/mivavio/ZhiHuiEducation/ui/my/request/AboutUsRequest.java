/*
 * Requests the about-us content; it declares no parameter fields, only the endpoint path.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;

/**
 * 关于我们
 */
public class AboutUsRequest extends BaseRequest {
    public AboutUsRequest() {
    }

    @Override
    public String getUrl() {
        return "/api/home/about";
    }
}
