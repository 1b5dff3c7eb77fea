/*
 * Wraps one page of a teacher's courses in a list. Both classes have only getters, so values
 * arrive by reflection.
 */
package com.mivavio.ZhiHuiEducation.ui.home.bean;

import java.util.List;

/**
 * A page of one teacher's courses.
 */
public class TeacherCourseBean {

    /**
     * Null when the response has no list field.
     */
    private List<CourseIntroBean> list;

    public List<CourseIntroBean> getList() {
        return list;
    }

    /**
     * One course of the list.
     */
    public static class CourseIntroBean {

        private String id;
        private String name;
        /**
         * number, sales and price are all strings; parse them before counting or comparing.
         */
        private String number;
        private String sales;
        private String members_free;
        private String price;
        private String image;
        /**
         * Each course carries its teacher's image and name too, so a row needs no second request.
         */
        private String teacher_image;
        private String teacher_name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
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

        public String getImage() {
            return image;
        }

        public String getTeacher_image() {
            return teacher_image;
        }

        public String getTeacher_name() {
            return teacher_name;
        }
    }
}
