/*
 * Starts a VIP purchase for uid, with id selecting one price option. Both values are stored as
 * given, and this class adds only the endpoint path.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * vip甄选--发起充值: creates a VIP order for one price
 */
public class TopupVipRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    @FieldName("id")
    public String id;

    public TopupVipRequest(String uid, String id) {
        this.uid = uid;
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "/api/index/vip_pay";
    }
}
