/*
 * Callback delivering one page of the user's assessment orders as a MyEvaluationBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyEvaluationBean;

public interface IMyEvaluationViewer extends BaseViewer {
    void getMyEvaluationSuccess(MyEvaluationBean bean);
}
