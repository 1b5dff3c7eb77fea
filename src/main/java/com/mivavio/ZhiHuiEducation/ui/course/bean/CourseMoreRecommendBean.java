/*
 * Gson target for one page of course cards: list holds one MoreRecommendBean per course, with the
 * teacher's name and picture carried on each item rather than nested. Values stay the Strings sent
 * by the server, and a missing list key leaves list null.
 */
package com.mivavio.ZhiHuiEducation.ui.course.bean;

import java.util.List;

/**
 * A page of courses (recommended, by category, search results).
 */
public class CourseMoreRecommendBean {
    private List<MoreRecommendBean> list;

    public List<MoreRecommendBean> getList() {
        return list;
    }

    /**
     * Field names match the JSON keys; renaming a field stops Gson from filling it.
     */
    public static class MoreRecommendBean {
        private String id;
        private String name;
        private String image;
        private String number;// comment count
        private String sales;// learners
        private String members_free;// "1" free for VIP
        private String price;
        private String teacher_image;
        private String teacher_name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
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

        public String getTeacher_image() {
            return teacher_image;
        }

        public String getTeacher_name() {
            return teacher_name;
        }
    }
}
