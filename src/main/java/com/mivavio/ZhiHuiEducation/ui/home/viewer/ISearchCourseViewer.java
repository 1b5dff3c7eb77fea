/*
 * Delivers course search results as a CourseMoreRecommendBean from the course package.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseMoreRecommendBean;

public interface ISearchCourseViewer extends BaseViewer {

    void onSearchCourseSuccess(CourseMoreRecommendBean response);
}
