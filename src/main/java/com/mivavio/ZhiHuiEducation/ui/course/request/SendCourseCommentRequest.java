/*
 * Comment submission request carrying course_id, uid and the comment text in value, with the
 * endpoint fixed in getUrl.
 */
package com.mivavio.ZhiHuiEducation.ui.course.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 发表课程评论
 */
public class SendCourseCommentRequest extends BaseRequest {
    @FieldName("course_id")
    public String course_id;
    @FieldName("uid")
    public String uid;
    @FieldName("value")
    public String value;

    /**
     * Order is course_id, uid, value; the text is stored as given, even if empty.
     */
    public SendCourseCommentRequest(String course_id, String uid, String value) {
        this.course_id = course_id;
        this.uid = uid;
        this.value = value;
    }

    @Override
    public String getUrl() {
        return "/api/index/add_evaluate";
    }
}
