/*
 * Pairs uid with a course id kept under the annotation key "id", for the endpoint fixed in getUrl.
 */
package com.mivavio.ZhiHuiEducation.ui.course.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 记录播放前时间
 */
public class PlayBeforeRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    @FieldName("id")
    public String id;

    /**
     * The course_id argument is stored in field id.
     */
    public PlayBeforeRequest(String uid, String course_id) {
        this.uid = uid;
        this.id = course_id;
    }

    @Override
    public String getUrl() {
        return "/api/index/pay_count";
    }
}
