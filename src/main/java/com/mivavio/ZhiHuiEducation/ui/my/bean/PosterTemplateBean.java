/*
 * Holds a list of poster templates, each an id and an image string.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

import java.util.List;

/**
 * 海报模板
 */
public class PosterTemplateBean {
    private List<PosterBean> list;

    /**
     * Returns the field itself, or null if it was never set.
     */
    public List<PosterBean> getList() {
        return list;
    }

    /**
     * One poster template
     */
    public static class PosterBean {
        private String id;
        private String image;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }
}
