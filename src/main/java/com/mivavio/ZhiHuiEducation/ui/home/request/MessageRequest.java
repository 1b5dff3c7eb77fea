/*
 * Holds one user id for the my_message path; the constructor stores the id unchecked.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * The message centre overview of a user.
 */
public class MessageRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    public MessageRequest(String uid) {
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        return "/api/index/my_message";
    }
}
