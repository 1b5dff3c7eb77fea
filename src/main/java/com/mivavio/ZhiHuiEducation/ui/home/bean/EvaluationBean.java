/*
 * Read-only holder whose string fields are filled by reflection, since it has no setters.
 */
package com.mivavio.ZhiHuiEducation.ui.home.bean;

/**
 * One evaluation of a list; members_free may be null.
 */
public class EvaluationBean {

    private String id;
    private String image;
    private String name;
    private String members_free;
    /**
     * Kept as text; parse it before any arithmetic.
     */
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

    public String getMembers_free() {
        return members_free;
    }

    public String getPrice() {
        return price;
    }
}
