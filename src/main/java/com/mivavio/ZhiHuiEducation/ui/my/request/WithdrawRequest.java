/*
 * Requests a withdrawal of money for uid to the account chosen by type. money is a decimal string
 * kept as entered, and this class checks neither the amount nor the balance.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 提现: type 1 Alipay, 2 WeChat
 */
public class WithdrawRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    @FieldName("money")
    public String money;
    @FieldName("type")
    public String type;

    public WithdrawRequest(String uid, String money, String type) {
        this.uid = uid;
        this.money = money;
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "/api/index/withdrawal";
    }
}
