/*
 * Carries uid and the coursevideo_id value, the latter under the annotation key "id"; getUrl fixes
 * the endpoint.
 */
package com.mivavio.ZhiHuiEducation.ui.course.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 选课
 */
public class CoursePayRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    @FieldName("id")
    public String id;

    /**
     * The second argument is stored in field id.
     */
    public CoursePayRequest(String uid,String coursevideo_id) {
        this.uid = uid;
        this.id = coursevideo_id;
    }

    @Override
    public String getUrl() {
        return "/api/index/course_pay";
    }
}
