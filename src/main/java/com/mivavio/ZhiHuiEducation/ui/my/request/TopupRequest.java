/*
 * Requests the list of top-up options; it declares no parameter fields, only the path.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;

/**
 * 充值列表
 */
public class TopupRequest extends BaseRequest {
    public TopupRequest() {
    }

    @Override
    public String getUrl() {
        return "/api/home/top_up_list";
    }
}
