/*
 * Callback delivering the details of one consultation order to the screen as a
 * ConsultantDetailBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.ConsultantDetailBean;

public interface IConsultantDetailViewer extends BaseViewer {
    void getConsultantDetailSuccess(ConsultantDetailBean bean);
}
