package com.mivavio.ZhiHuiEducation.ui.evaluation.bean;

/**
 * Answer of pay_appraisal: the user's record id when the evaluation may start, else an unpaid
 * order and the user's balance (money).
 */
public class StartEvaluationBean {

    /**
     * Which of these fields is filled tells the caller whether to start now or pay first.
     */
    private String appraisalmy_id;
    private String order_id;
    private String money;

    public String getAppraisalmy_id() {
        return appraisalmy_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getMoney() {
        return money;
    }
}
