/*
 * Fetches one agreement text; type is stored as given, unchecked, so a code outside the listed
 * ones is kept unchanged.
 */
package com.mivavio.ZhiHuiEducation.ui.my.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * 协议文本: type 1 user agreement, 2 income rules, 3 privacy, 6 consultation
 */
public class AgreementTextRequest extends BaseRequest {
    @FieldName("type")
    public String type;

    public AgreementTextRequest(String type) {
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "/api/home/agreement";
    }
}
