/*
 * One callback passing a message string back to the view.
 */
package com.mivavio.ZhiHuiEducation.ui.course.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface ISendCourseCommentViewer extends BaseViewer {
    void sendCourseCommentSuccess(String msg);
}
