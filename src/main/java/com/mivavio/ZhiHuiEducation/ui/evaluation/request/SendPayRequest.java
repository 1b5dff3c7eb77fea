/*
 * Payment request shared by all three pay methods in the presenter, which differ only in the
 * pay_type string they pass. The uid and order_id are stored unchanged under their FieldName keys.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

// 发起支付
public class SendPayRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    @FieldName("order_id")
    public String order_id;

    // 1支付宝，2微信，3余额
    @FieldName("pay_type")
    public String pay_type;

    public SendPayRequest(String uid, String order_id, String pay_type) {
        this.uid = uid;
        this.order_id = order_id;
        this.pay_type = pay_type;
    }

    @Override
    public String getUrl() {
        return "/api/index/diaoqi";
    }
}
