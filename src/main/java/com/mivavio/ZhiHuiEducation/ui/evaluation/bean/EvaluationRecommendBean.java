/*
 * Wraps one page of evaluations as a single list. getList can return null when the response
 * carries no list, so callers check it before use.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.bean;

import com.mivavio.ZhiHuiEducation.ui.home.bean.EvaluationBean;

import java.util.List;

/**
 * One page of appraisal_list.
 */
public class EvaluationRecommendBean {

    private List<EvaluationBean> list;

    public List<EvaluationBean> getList() {
        return list;
    }
}
