/*
 * Carries one type string for the link data endpoint fixed in getUrl; the constructor stores it
 * unchanged.
 */
package com.mivavio.ZhiHuiEducation.ui.course.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 获取相关链接
 */
public class LinkRequest extends BaseRequest {

    @FieldName("type")
    public String type;

    public LinkRequest(String type) {
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "/api/home/link_data";
    }
}
