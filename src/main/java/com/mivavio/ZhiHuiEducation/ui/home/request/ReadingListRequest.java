/*
 * Holds a category id, a page number and a page size, all strings, for the article_list path.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * Articles of one reading category, paged.
 */
public class ReadingListRequest extends BaseRequest {

    /**
     * The category id, stored under the type_id label.
     */
    @FieldName("type_id")
    public String type_id;

    @FieldName("page")
    public String page;

    @FieldName("page_count")
    public String page_count;

    /**
     * Stored as given, with no null or range check.
     */
    public ReadingListRequest(String type_id, String page, String page_count) {
        this.type_id = type_id;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/home/article_list";
    }
}
