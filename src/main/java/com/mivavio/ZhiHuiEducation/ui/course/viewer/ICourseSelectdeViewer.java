/*
 * Callback for selected-course results, typed with the CourseMoreRecommendBean that ICourseViewer
 * also uses.
 */
package com.mivavio.ZhiHuiEducation.ui.course.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseMoreRecommendBean;

public interface ICourseSelectdeViewer extends BaseViewer {
    void getCourseSelectedSuccess(CourseMoreRecommendBean bean);
}
