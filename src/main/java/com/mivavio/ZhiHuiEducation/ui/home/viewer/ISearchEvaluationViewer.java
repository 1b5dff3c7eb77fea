/*
 * Callback contract, extending BaseViewer, delivering evaluation search results in one
 * SearchEvaluationBean.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.SearchEvaluationBean;

public interface ISearchEvaluationViewer extends BaseViewer {

    void onSearchEvaluationSuccess(SearchEvaluationBean response);
}
