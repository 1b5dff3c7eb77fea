/*
 * Pages through daily performance entries between start_time and end_time for the signed-in user,
 * whose uid it takes from the application singleton rather than from the caller.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 每日业绩明细
 */
public class PerformanceDetailRequest extends BaseRequest {
    /**
     * The caller passes no uid, so the session's one is sent.
     */
    @FieldName("uid")
    public String uid;
    @FieldName("start_time")
    public String start_time;
    @FieldName("end_time")
    public String end_time;
    @FieldName("page")
    public String page;
    @FieldName("page_count")
    public String page_count;

    /**
     * start_time and end_time are kept as text; this class fixes neither their format nor whether
     * the range is inclusive.
     */
    public PerformanceDetailRequest(String start_time, String end_time, String page, String page_count) {
        // Captured at construction, so a request built before a logout or account switch keeps the
        // earlier uid.
        this.uid = KaApplication.getInstance().getUid();
        this.start_time = start_time;
        this.end_time = end_time;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/index/day_mingxi";
    }
}
