/*
 * Read-only holder for an article's data. All nine fields are strings set by reflection, as there
 * are no setters.
 */
package com.mivavio.ZhiHuiEducation.ui.home.bean;

/**
 * One article; content is HTML, is_like is "1" when the user liked it.
 */
public class ReadingDetailBean {

    private String id;
    private String name;
    private String source;
    private String intro;
    private String image;
    private String content;
    /**
     * The counts are strings; parse them before any arithmetic.
     */
    private String like_count;
    private String share_count;
    /**
     * Test with "1".equals(...), which is also false when the field is null.
     */
    private String is_like;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String getIntro() {
        return intro;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getLike_count() {
        return like_count;
    }

    public String getShare_count() {
        return share_count;
    }

    public String getIs_like() {
        return is_like;
    }
}
