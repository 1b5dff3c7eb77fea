package com.mivavio.ZhiHuiEducation.ui.home.bean;

/**
 * A category tab: consultant types, and reading categories too.
 */
public class RevommendTeacherTabBean {

    /**
     * All three fields are text and stay null when the response omits them.
     */
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
