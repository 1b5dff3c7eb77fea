package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * One article; the uid lets the server tell whether this user liked it.
 */
public class ReadingDetailRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    @FieldName("uid")
    public String uid;

    /**
     * The order is article id then uid, both strings; swapping them compiles but asks for the
     * wrong article.
     */
    public ReadingDetailRequest(String id, String uid) {
        this.id = id;
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        return "/api/home/article_detail";
    }
}
