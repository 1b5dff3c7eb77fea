/*
 * Holds one page of viewing history: list holds RecordBean entries, each naming a course and its
 * teacher, with the point reached kept as the raw lastminute_time string.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

import java.util.List;

/**
 * 观看记录
 */
public class WatchRecordBean {
    /**
     * Has no initializer, so it stays null unless the parsed response fills it.
     */
    private List<RecordBean> list;

    public List<RecordBean> getList() {
        return list;
    }

    /**
     * A watched course and where the user stopped
     */
    public static class RecordBean {
        private String course_id;
        private String image;
        private String name;
        private String teacher_name;
        private String teacher_image;
        /**
         * Kept as text; this class fixes no unit or format, so the screen showing it decides how
         * to read it.
         */
        private String lastminute_time;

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

        public String getLastminute_time() {
            return lastminute_time;
        }
    }
}
