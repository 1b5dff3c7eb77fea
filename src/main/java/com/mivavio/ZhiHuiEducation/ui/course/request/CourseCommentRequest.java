/*
 * Request for a course's evaluation list, carrying one course_id field and the fixed path returned
 * by getUrl.
 */
package com.mivavio.ZhiHuiEducation.ui.course.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

public class CourseCommentRequest extends BaseRequest {

    @FieldName("course_id")
    public String course_id;

    public CourseCommentRequest(String course_id) {
        this.course_id = course_id;
    }

    @Override
    public String getUrl() {
        return "/api/home/evaluate_list";
    }
}
