/*
 * Holds the course order list. Each row mixes order fields, course and teacher display fields, and
 * counts, all as strings.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

import java.util.List;

/**
 * 我的课程
 */
public class MyCourseBean {
    private List<CourseBean> list;

    /**
     * Returns the field itself, or null if it was never set.
     */
    public List<CourseBean> getList() {
        return list;
    }

    /**
     * One course order; status 1 paid; sy_time is the seconds left to pay
     */
    public static class CourseBean {
        private String order;
        private String order_id;
        /**
         * status is a string, so the paid check compares it with "1" as text.
         */
        private String status;
        /**
         * course_id sits beside order and order_id, and the class keeps the three apart.
         */
        private String course_id;
        private String course_image;
        private String course_name;
        private String teacher_name;
        private String teacher_image;
        /**
         * number, sales and price are strings, so parse them before counting or summing.
         */
        private String number;
        private String sales;
        private String price;
        /**
         * paytime and createtime are unparsed strings.
         */
        private String paytime;
        private String createtime;
        /**
         * sy_time must be parsed for a countdown, for example "120" becomes 120.
         */
        private String sy_time;

        public String getOrder() {
            return order;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getStatus() {
            return status;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getCourse_image() {
            return course_image;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTeacher_image() {
            return teacher_image;
        }

        public String getNumber() {
            return number;
        }

        public String getSales() {
            return sales;
        }

        public String getPrice() {
            return price;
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
