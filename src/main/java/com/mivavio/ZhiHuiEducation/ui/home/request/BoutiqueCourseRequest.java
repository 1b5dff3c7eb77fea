/*
 * Holds a page number and a page size as strings for the path from getUrl; the caller formats
 * both.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * Boutique courses, paged by page and page_count.
 */
public class BoutiqueCourseRequest extends BaseRequest {

    @FieldName("page")
    public String page;

    @FieldName("page_count")
    public String page_count;

    /**
     * Both values are stored as given, with no range or null check.
     */
    public BoutiqueCourseRequest(String page, String page_count) {
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/home/good_course";
    }
}
