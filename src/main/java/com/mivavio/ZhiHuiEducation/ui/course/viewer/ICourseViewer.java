/*
 * Two callbacks for a course view: one takes BoutiqueCourseBean from the home package, the other
 * the CourseMoreRecommendBean shared with ICourseSelectdeViewer.
 */
package com.mivavio.ZhiHuiEducation.ui.course.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseMoreRecommendBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.BoutiqueCourseBean;

public interface ICourseViewer extends BaseViewer {
    void getBoutiqueCourseSuccess(BoutiqueCourseBean bean);

    void getCourseMoreRecommendSuccess(CourseMoreRecommendBean bean);
}
