/*
 * Holds one user id for the unread_count path under /api/index; the constructor stores it
 * unchecked.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * The number of unread messages of a user.
 */
public class UnreadMsgRequrest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    public UnreadMsgRequrest(String uid) {
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        return "/api/index/unread_count";
    }
}
