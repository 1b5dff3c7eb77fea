/*
 * Loads the VIP price options for uid. The user id is its only parameter and is stored without any
 * check.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * vip价格列表
 */
public class VipTopupListRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;

    public VipTopupListRequest(String uid) {
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        return "/api/home/vip_price";
    }
}
