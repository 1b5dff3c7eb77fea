/*
 * Receives one page of evaluations as a single EvaluationRecommendBean; errors come through
 * BaseViewer's onError.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationRecommendBean;

public interface IEvaluationViewer extends BaseViewer {

    void getEvaluationRecommendSuccess(EvaluationRecommendBean evaluationRecommendBean);
}
