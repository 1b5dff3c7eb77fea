/*
 * Callbacks, extending BaseViewer, for a screen that receives several independent home-page loads:
 * icon list, banners, one BoutiqueCourseBean, teacher tabs and a sign-up result.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.BannerBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.BoutiqueCourseBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.IconBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.RevommendTeacherTabBean;

import java.util.List;

public interface IHomeViewer extends BaseViewer {

    void getHomeClassIconSuccess(List<IconBean> response);

    void getBannerSuccess(List<BannerBean> response);

    void getHomeCourseSuccess(BoutiqueCourseBean response);

    void getRecommendTeacherTabSuccess(List<RevommendTeacherTabBean> response);

    /**
     * Carries the raw response text rather than a bean.
     */
    void goSignUpSuccess(String response);
}
