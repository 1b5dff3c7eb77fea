/*
 * Wraps one page of courses in a list. The outer and inner classes have only getters, so their
 * values come in by reflection.
 */
package com.mivavio.ZhiHuiEducation.ui.home.bean;

import java.util.List;

/**
 * A page of boutique courses.
 */
public class BoutiqueCourseBean {

    /**
     * Null when the response has no list field, so check it before iterating.
     */
    private List<CourseBean> list;

    public List<CourseBean> getList() {
        return list;
    }

    /**
     * One course of the list.
     */
    public static class CourseBean {

        private String id;
        private String image;
        private String name;
        private String teacher_name;
        /**
         * Sales and price are strings; parse them before doing sums or comparisons.
         */
        private String sales;
        private String members_free;
        private String price;

        public String getId() {
            return id;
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
