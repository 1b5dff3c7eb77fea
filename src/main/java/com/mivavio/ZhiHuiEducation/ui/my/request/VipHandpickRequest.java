/*
 * Pages through the curated VIP course list. It carries no uid field, only page and page_count as
 * caller-formatted strings.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * vip甄选课程
 */
public class VipHandpickRequest extends BaseRequest {
    @FieldName("page")
    public String page;
    @FieldName("page_count")
    public String page_count;

    public VipHandpickRequest(String page, String page_count) {
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/home/choiceness_course";
    }
}
