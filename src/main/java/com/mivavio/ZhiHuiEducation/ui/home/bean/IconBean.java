package com.mivavio.ZhiHuiEducation.ui.home.bean;

/**
 * One home category icon; type picks the screen it opens (1..4).
 */
public class IconBean {

    private String name;
    private String image;
    /**
     * type is text, so compare it with equals, not ==.
     */
    private String type;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }
}
