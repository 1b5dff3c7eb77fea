/*
 * Callback interface for receiving course type categories as a list of EvaluationClassBean from
 * the evaluation package.
 */
package com.mivavio.ZhiHuiEducation.ui.course.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationClassBean;

import java.util.List;

public interface ICourseClassifyViewer extends BaseViewer {
    void getCourseClassifySuccess(List<EvaluationClassBean> list);
}
