/*
 * Callback contract, extending BaseViewer, through which a screen receives a loaded list of
 * EvaluationBean items.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.EvaluationBean;

import java.util.List;

public interface IEverydayEvaluationViewer extends BaseViewer {

    void getEvaluationListSuccess(List<EvaluationBean> response);
}
