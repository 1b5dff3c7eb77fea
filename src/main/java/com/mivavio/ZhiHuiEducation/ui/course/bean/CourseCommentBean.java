/*
 * Gson target for the comments of a course: list holds one CommentBean per comment, and it stays
 * null when the reply lacks the key.
 */
package com.mivavio.ZhiHuiEducation.ui.course.bean;

import java.util.List;

/**
 * Comments of a course.
 */
public class CourseCommentBean {
    private List<CommentBean> list;

    public List<CommentBean> getList() {
        return list;
    }

    /**
     * Static nested so Gson can create it without an outer instance; field names must match the
     * JSON keys.
     */
    public static class CommentBean {
        private String user_name;
        private String user_image;
        private String name;// the comment text
        private String createtime;

        public String getUser_name() {
            return user_name;
        }

        public String getUser_image() {
            return user_image;
        }

        public String getName() {
            return name;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
