/*
 * Holds the commission rows that TeamActivity hands to its performance list adapter, each row a
 * set of display strings.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

import java.util.List;

/**
 * 每日业绩明细
 */
public class PerformanceDetailBean {
    private List<PerformanceBean> list;

    /**
     * TeamActivity passes this to the adapter as is, so a null list reaches the adapter unchanged.
     */
    public List<PerformanceBean> getList() {
        return list;
    }

    /**
     * One commission row
     */
    public static class PerformanceBean {
        private String user_image;
        private String user_name;
        /**
         * money arrives as text, not as a number.
         */
        private String money;
        private String createtime;
        private String status_name;

        public String getUser_image() {
            return user_image;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getMoney() {
            return money;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getStatus_name() {
            return status_name;
        }
    }
}
