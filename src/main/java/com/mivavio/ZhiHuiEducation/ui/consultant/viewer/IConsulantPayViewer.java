/*
 * Receives the payment result from ConsultantPresenter.consulantPay; failures come through the
 * inherited onError.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.course.bean.PayBean;

public interface IConsulantPayViewer extends BaseViewer {
    void consulantPaySuccess(PayBean payBean);
}
