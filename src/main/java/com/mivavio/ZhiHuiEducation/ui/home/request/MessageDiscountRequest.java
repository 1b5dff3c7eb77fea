/*
 * Holds the user id, page number and page size, all strings, for a path under /api/index rather
 * than /api/home.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * Offer (activity) messages of a user, paged.
 */
public class MessageDiscountRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    @FieldName("page")
    public String page;

    @FieldName("page_count")
    public String page_count;

    /**
     * All three are stored as given, with no null or range check.
     */
    public MessageDiscountRequest(String uid, String page, String page_count) {
        this.uid = uid;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/index/messageactivity_list";
    }
}
