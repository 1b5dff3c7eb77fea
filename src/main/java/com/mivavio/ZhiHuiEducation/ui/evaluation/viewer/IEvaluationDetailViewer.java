/*
 * Callbacks for the detail screen. It receives both the detail fetched by id and the result of
 * starting the evaluation, and errors from either request share BaseViewer's onError.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationDetailBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.StartEvaluationBean;

public interface IEvaluationDetailViewer extends BaseViewer {

    void getEvaluationDetailSuccess(EvaluationDetailBean evaluationDetail);

    void startEvaluationSuccess(StartEvaluationBean startEvaluationBean);
}
