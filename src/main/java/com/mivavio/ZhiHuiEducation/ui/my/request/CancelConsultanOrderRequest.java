/*
 * Cancels one of the user's consultation orders. The constructor needs both uid and order_id and
 * stores them without checks, so null or empty values are kept as they are.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 我的咨询取消订单
 */
public class CancelConsultanOrderRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    @FieldName("order_id")
    public String order_id;

    public CancelConsultanOrderRequest(String uid, String order_id) {
        this.uid = uid;
        this.order_id = order_id;
    }

    @Override
    public String getUrl() {
        return "/api/index/delete_consultmy";
    }
}
