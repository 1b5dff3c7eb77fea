/*
 * Loads one consultation record, identified by id, for the user uid. Both are kept as given, so
 * any null check is left to the caller.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 我的咨询详情
 */
public class ConsultantDetailRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    @FieldName("id")
    public String id;

    public ConsultantDetailRequest(String uid, String id) {
        this.uid = uid;
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "/api/index/consultmy_detail";
    }
}
