/*
 * Wraps the collected courses as a list of rows made only of strings.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectBean {
    private List<CollectBean> list;

    /**
     * Hands back the stored list itself with no copy and no empty default, so callers must handle
     * null.
     */
    public List<CollectBean> getList() {
        return list;
    }

    /**
     * A collected course
     */
    public static class CollectBean {
        /**
         * course_id is the only identifier on a row.
         */
        private String course_id;
        private String image;
        private String name;
        private String teacher_name;
        private String teacher_image;
        private String number;
        /**
         * number, sales, members_free and price are strings too, so counts and prices need parsing
         * before they are compared or summed.
         */
        private String sales;
        private String members_free;
        private String price;

        public String getCourse_id() {
            return course_id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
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

        public String getMembers_free() {
            return members_free;
        }

        public String getPrice() {
            return price;
        }
    }
}
