/*
 * Pages through the assessment orders of uid. page and page_count are caller-formatted strings,
 * e.g. "1" and "10", stored with no range check.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 我的测评
 */
public class MyEvaluationRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    @FieldName("page")
    public String page;
    @FieldName("page_count")
    public String page_count;

    public MyEvaluationRequest(String uid, String page, String page_count) {
        this.uid = uid;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/index/my_appraisal";
    }
}
