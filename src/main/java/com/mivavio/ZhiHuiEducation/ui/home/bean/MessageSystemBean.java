package com.mivavio.ZhiHuiEducation.ui.home.bean;

/**
 * One system notice; status picks what a tap opens (1 course, 2 consultant, 3 evaluation) by url_id.
 */
public class MessageSystemBean {

    /**
     * Every field is text, status included; compare with equals, and expect null for any key the
     * response omits.
     */
    private String status;
    private String content;
    private String createtime;
    private String url_id;
    private String consult_status;

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getUrl_id() {
        return url_id;
    }

    public String getConsult_status() {
        return consult_status;
    }
}
