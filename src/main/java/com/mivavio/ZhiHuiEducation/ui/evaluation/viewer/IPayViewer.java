/*
 * One success callback per payment type. Alipay receives a string, WeChat receives a WXPay bean,
 * and balance payment receives the server's message.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.WXPay;

public interface IPayViewer extends BaseViewer {

    void zfbPaySuccess(String orderInfo);

    void wxPaySuccess(WXPay wxPay);

    void balancePaySuccess(String message);
}
