/*
 * Carries one article id to the path from getUrl. The id is set once in the constructor and passed
 * on unchecked.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * Counts one share of an article.
 */
public class AddShareRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    public AddShareRequest(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "/api/home/add_share";
    }
}
