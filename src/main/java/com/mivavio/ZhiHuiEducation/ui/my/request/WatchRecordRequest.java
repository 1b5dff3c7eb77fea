/*
 * Pages through the signed-in user's viewing history, split by is_expire. It reads uid from the
 * application singleton instead of taking it as an argument.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 观看记录
 */
public class WatchRecordRequest extends BaseRequest {
    /**
     * The caller passes no uid, so the session's one is sent.
     */
    @FieldName("uid")
    public String uid;
    @FieldName("is_expire")
    public String is_expire;
    @FieldName("page")
    public String page;
    @FieldName("page_count")
    public String page_count;

    public WatchRecordRequest(String is_expire, String page, String page_count) {
        // Fixed at construction; build a new request after the signed-in user changes, or the old
        // uid stays in the field.
        this.uid = KaApplication.getInstance().getUid();
        this.is_expire = is_expire;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/index/my_trace";
    }
}
