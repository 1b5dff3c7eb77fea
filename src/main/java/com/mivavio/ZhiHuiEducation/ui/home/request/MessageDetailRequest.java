/*
 * Holds a single id, labelled id by @FieldName, for the path that getUrl returns.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * One offer message's HTML, by messageactivity id.
 */
public class MessageDetailRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    /**
     * Stored unchecked; a null id is kept as it is.
     */
    public MessageDetailRequest(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "/api/home/activity_detail";
    }
}
