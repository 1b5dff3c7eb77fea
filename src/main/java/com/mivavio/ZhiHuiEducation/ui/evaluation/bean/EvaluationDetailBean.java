/*
 * Read-only holder for one evaluation's detail: name, cover image, price, intro and a content
 * image, all kept as strings. It has no setters, so its values come from whatever fills the fields
 * when the response is parsed.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.bean;

/**
 * 测评详情
 */
public class EvaluationDetailBean {

    private String name;
    private String image;
    private String price;
    private String intro;
    private String content_image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getIntro() {
        return intro;
    }

    public String getContent_image() {
        return content_image;
    }
}
