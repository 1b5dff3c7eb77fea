package com.mivavio.ZhiHuiEducation.ui.my.bean;

import java.util.List;

/**
 * 余额明细
 */
public class BalanceDetailBean {
    /**
     * Stays null, not empty, until filled. Check it before iterating.
     */
    private List<DetailBean> list;

    public List<DetailBean> getList() {
        return list;
    }

    /**
     * One balance change; status 1 top-up, 2 withdraw, 3-6 purchases, 7-11 team commission; type is the withdraw channel
     */
    public static class DetailBean {
        private String createtime;
        /**
         * Status and type are numeric codes held as strings, so compare them as strings.
         */
        private String status;
        private String money;
        private String type;

        public String getCreatetime() {
            return createtime;
        }

        public String getStatus() {
            return status;
        }

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }
    }
}
