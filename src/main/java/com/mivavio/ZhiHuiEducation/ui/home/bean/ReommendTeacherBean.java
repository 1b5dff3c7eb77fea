/*
 * Wraps one page of teachers in a list. Neither class has setters, so values arrive by reflection.
 */
package com.mivavio.ZhiHuiEducation.ui.home.bean;

import java.util.List;

/**
 * A page of consultant teachers.
 */
public class ReommendTeacherBean {

    /**
     * Null when the response lacks the list field.
     */
    private List<TeacherBean> list;

    public List<TeacherBean> getList() {
        return list;
    }

    /**
     * One teacher; consultmy_id is "0" when the user has no consultation with him.
     */
    public static class TeacherBean {

        /**
         * Ids are strings and can be passed on as they are to string-typed request fields.
         */
        private String id;
        private String name;
        private String intro;
        private String the_title;
        private String image;
        /**
         * A string; compare it with "0" as text. A null value also differs from "0".
         */
        private String consultmy_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getThe_title() {
            return the_title;
        }

        public String getImage() {
            return image;
        }

        public String getConsultmy_id() {
            return consultmy_id;
        }
    }
}
