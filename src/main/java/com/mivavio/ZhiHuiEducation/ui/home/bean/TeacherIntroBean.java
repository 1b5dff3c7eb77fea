/*
 * Read-only holder for a teacher's profile. Its six string fields are filled by reflection, since
 * there are no setters.
 */
package com.mivavio.ZhiHuiEducation.ui.home.bean;

/**
 * A teacher's profile; content is HTML.
 */
public class TeacherIntroBean {

    private String avatar;
    private String nickname;
    private String the_title;
    /**
     * count and playcount are text; parse them before any arithmetic.
     */
    private String count;
    private String playcount;
    private String content;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getThe_title() {
        return the_title;
    }

    public String getCount() {
        return count;
    }

    public String getPlaycount() {
        return playcount;
    }

    public String getContent() {
        return content;
    }
}
