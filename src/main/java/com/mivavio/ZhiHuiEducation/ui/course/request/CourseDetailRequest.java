/*
 * Carries course_id and uid for the course detail endpoint named in getUrl.
 */
package com.mivavio.ZhiHuiEducation.ui.course.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 课程详情
 */
public class CourseDetailRequest extends BaseRequest {

    @FieldName("course_id")
    public String course_id;

    @FieldName("uid")
    public String uid;

    /**
     * Parameter order is course id first, then uid, unlike the collection request.
     */
    public CourseDetailRequest(String course_id, String uid) {
        this.course_id = course_id;
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        return "/api/home/course_detail";
    }
}
