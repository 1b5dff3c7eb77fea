package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * Confirms a scanned login code; fields follow HomeFragment's values (uid, the code's text, the sign).
 */
public class SendScanRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    @FieldName("code")
    public String code;

    @FieldName("sign")
    public String sign;

    /**
     * The order is uid, code, sign, all strings; swapping code and sign compiles but sends each
     * under the other's key.
     */
    public SendScanRequest(String uid, String code, String sign) {
        this.uid = uid;
        this.code = code;
        this.sign = sign;
    }

    @Override
    public String getUrl() {
        return "/api/index/loginscan";
    }
}
