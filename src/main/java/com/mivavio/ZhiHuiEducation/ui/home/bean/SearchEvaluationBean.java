package com.mivavio.ZhiHuiEducation.ui.home.bean;

import java.util.List;

/**
 * A page of evaluation search results.
 */
public class SearchEvaluationBean {

    /**
     * Null when the response has no list; check before iterating.
     */
    private List<EvaluationBean> list;

    public List<EvaluationBean> getList() {
        return list;
    }
}
