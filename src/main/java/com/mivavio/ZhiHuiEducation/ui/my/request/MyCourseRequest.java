/*
 * Pages through the signed-in user's courses, filtered by status. Unlike the requests that take
 * uid as an argument, it reads uid from the application singleton itself when it is built.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 我的课程列表
 */
public class MyCourseRequest extends BaseRequest {
    /**
     * The caller passes no uid, so the session's one is sent.
     */
    @FieldName("uid")
    public String uid;
    @FieldName("status")
    public String status;
    @FieldName("page")
    public String page;
    @FieldName("page_count")
    public String page_count;

    public MyCourseRequest(String status, String page, String page_count) {
        // Read once, here: if the session changes after construction, this object still holds the
        // old uid, so build a fresh request for each call.
        this.uid = KaApplication.getInstance().getUid();
        this.status = status;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/index/my_course";
    }
}
