/*
 * Callbacks for the question screen. Both the fetched question list and the result of submitting
 * answers arrive here, and either request can fail through onError.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.AssessmentBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.IssueBean;

import java.util.List;

public interface IIssueViewer extends BaseViewer {

    void getIssueSuccess(List<IssueBean> list);

    void sendAnswerSuccess(AssessmentBean assessmentBean);
}
