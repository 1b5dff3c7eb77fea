package com.mivavio.ZhiHuiEducation.ui.home.bean;

/**
 * The message centre overview: the unread counts of system notices and of offers.
 */
public class MessageBean {

    /**
     * Both counts arrive as text; parse them before comparing with zero.
     */
    private String system_unread;
    private String activity_unread;

    public String getSystem_unread() {
        return system_unread;
    }

    public String getActivity_unread() {
        return activity_unread;
    }
}
