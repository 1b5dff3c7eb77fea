/*
 * Callbacks a course detail view implements: one for the detail bean, one for the collection reply
 * message and one for the comment list bean.
 */
package com.mivavio.ZhiHuiEducation.ui.course.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseCommentBean;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseDetailBean;

public interface ICourseDetailViewer extends BaseViewer {
    void getCourseDetailSuccess(CourseDetailBean bean);

    void collectCourseSuccess(String msg);

    void getCourseCommentSuccess(CourseCommentBean bean);
}
