/*
 * Holds the consultation order list. Each row carries ids, display strings, status and timing
 * fields, all as strings read through getters.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

import java.util.List;

/**
 * 我的咨询
 */
public class MyConsultanBean {
    private List<ConsultanBean> list;

    /**
     * Returns the field itself, which is null when the list was never set.
     */
    public List<ConsultanBean> getList() {
        return list;
    }

    /**
     * One consultation order; status 1 paid, 2 unpaid, 3 done; sy_time is the seconds left to pay
     */
    public static class ConsultanBean {
        private String id;
        private String order;
        private String order_id;
        private String consult_image;
        private String consult_name;
        private String the_title;
        private String type;
        /**
         * count and money are strings as well and need parsing before any arithmetic.
         */
        private String count;
        private String money;
        /**
         * status is a string, so compare it with "1", "2" or "3" as text, not with ints.
         */
        private String status;
        /**
         * paytime and createtime are kept as given, unparsed.
         */
        private String paytime;
        private String createtime;
        /**
         * sy_time is also a string, so a countdown has to parse it first, for example "90" to 90.
         */
        private String sy_time;
        private String consultteacher_id;

        public String getId() {
            return id;
        }

        public String getOrder() {
            return order;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getConsult_image() {
            return consult_image;
        }

        public String getConsult_name() {
            return consult_name;
        }

        public String getThe_title() {
            return the_title;
        }

        public String getType() {
            return type;
        }

        public String getCount() {
            return count;
        }

        public String getMoney() {
            return money;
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

        public String getConsultteacher_id() {
            return consultteacher_id;
        }
    }
}
