/*
 * Holds the search text and an int page number and page size for the search_teacher path.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * Teachers whose name holds the text, paged.
 */
public class SearchTeacherRequest extends BaseRequest {

    @FieldName("name")
    public String name;

    /**
     * Typed as int, unlike the string paging fields of most other requests, so callers pass
     * numbers.
     */
    @FieldName("page")
    public int page;

    @FieldName("page_count")
    public int page_count;

    public SearchTeacherRequest(String name, int page, int page_count) {
        this.name = name;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/home/search_teacher";
    }
}
