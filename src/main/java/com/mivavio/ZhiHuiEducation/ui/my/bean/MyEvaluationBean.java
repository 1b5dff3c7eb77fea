/*
 * Holds the evaluation order list, one row of strings per order, read through getters.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

import java.util.List;

/**
 * 我的测评
 */
public class MyEvaluationBean {
    private List<EvaluationBean> list;

    /**
     * Returns the field itself, or null if it was never set.
     */
    public List<EvaluationBean> getList() {
        return list;
    }

    /**
     * One evaluation order; status 1 paid, 2 unpaid, 3 done; sy_time is the seconds left to pay
     */
    public static class EvaluationBean {
        private String order;
        private String order_id;
        /**
         * appraisal_id is kept apart from order and order_id.
         */
        private String appraisal_id;
        private String image;
        private String name;
        /**
         * price is a string, so parse it before any arithmetic.
         */
        private String price;
        /**
         * status is a string, so compare it with "1", "2" or "3" as text.
         */
        private String status;
        private String paytime;
        private String createtime;
        /**
         * sy_time needs parsing for a countdown, for example "45" to 45.
         */
        private String sy_time;

        public String getOrder() {
            return order;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getAppraisal_id() {
            return appraisal_id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getSy_time() {
            return sy_time;
        }
    }
}
