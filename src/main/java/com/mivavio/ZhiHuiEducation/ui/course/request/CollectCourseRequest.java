/*
 * Carries uid, type and course_id as annotated public string fields for a collection call, and
 * reports its endpoint path through getUrl.
 */
package com.mivavio.ZhiHuiEducation.ui.course.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 收藏
 */
public class CollectCourseRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;
    @FieldName("type")
    public String type;
    @FieldName("course_id")
    public String course_id;

    /**
     * Arguments are stored unchanged, with no null or empty check.
     */
    public CollectCourseRequest(String uid, String type, String course_id) {
        this.uid = uid;
        this.type = type;
        this.course_id = course_id;
    }

    @Override
    public String getUrl() {
        return "/api/index/collection";
    }
}
