package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * Consultant categories under the given parent id ("0" for the top level).
 */
public class RecommendTeacherTabRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    /**
     * id is stored unchecked; nothing here puts a top-level value in place of null.
     */
    public RecommendTeacherTabRequest(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "/api/home/consult_type_list";
    }
}
