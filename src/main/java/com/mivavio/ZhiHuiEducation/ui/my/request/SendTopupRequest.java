package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 充值: creates a top-up order for one item of the top-up list
 */
public class SendTopupRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    /**
     * id of one TopupBean from the top-up list; the reply carries order_id.
     */
    @FieldName("id")
    public String id;

    public SendTopupRequest(String uid, String id) {
        this.uid = uid;
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "/api/index/top_up";
    }
}
