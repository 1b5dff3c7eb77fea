/*
 * Callbacks for the VIP screen. Curated courses arrive as a CourseMoreRecommendBean, the price
 * options as a list of VipMoneyBean, and a started purchase as a PayBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseMoreRecommendBean;
import com.mivavio.ZhiHuiEducation.ui.course.bean.PayBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.VipMoneyBean;

import java.util.List;

public interface IVipViewer extends BaseViewer {
    void getVipHandpickSuccess(CourseMoreRecommendBean bean);

    void getVupTopupListSuccess(List<VipMoneyBean> list);

    void topupVipSuccess(PayBean bean);
}
