/*
 * Callback for the category screen. Success delivers the parsed list of categories, while failures
 * arrive through onError inherited from BaseViewer.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationClassBean;

import java.util.List;

public interface IEvaluationClassViewer extends BaseViewer {

    void getEvaluationClassSuccess(List<EvaluationClassBean> evaluationClassList);
}
