/*
 * Read-only holder for one teacher. Its string fields are filled by reflection, since it has no
 * setters.
 */
package com.mivavio.ZhiHuiEducation.ui.home.bean;

/**
 * One research team teacher.
 */
public class ResearchTeamBean {

    private String id;
    /**
     * The avatar image and display name come under avatar and nickname, not image and name.
     */
    private String avatar;
    private String nickname;
    private String intro;
    private String the_title;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIntro() {
        return intro;
    }

    public String getThe_title() {
        return the_title;
    }
}
