/*
 * Submits one feedback message, a title and free-text content, on behalf of uid. This class checks
 * neither length nor emptiness, leaving any such limits to the screen that builds it.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 意见反馈
 */
public class FeedbackRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    @FieldName("title")
    public String title;
    @FieldName("content")
    public String content;

    public FeedbackRequest(String uid, String title, String content) {
        this.uid = uid;
        this.title = title;
        this.content = content;
    }

    @Override
    public String getUrl() {
        return "/api/index/leavemessage";
    }
}
