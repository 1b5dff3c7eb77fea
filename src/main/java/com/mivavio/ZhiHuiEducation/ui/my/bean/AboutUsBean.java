/*
 * Carries a single content string, and getContent returns null if it was never set.
 */
package com.mivavio.ZhiHuiEducation.ui.my.bean;

/**
 * 关于我们
 */
public class AboutUsBean {
    private String content;

    public String getContent() {
        return content;
    }
}
