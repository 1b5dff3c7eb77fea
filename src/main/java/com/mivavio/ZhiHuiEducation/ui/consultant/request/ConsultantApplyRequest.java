/*
 * Holds a user id, name, phone and remark for the consultform path. The constructor takes them in
 * that order, and each field is tagged with its parameter name through @FieldName.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

public class ConsultantApplyRequest extends BaseRequest {


    @FieldName("uid")
    public String uid;

    @FieldName("name")
    public String name;

    @FieldName("phone")
    public String phone;

    @FieldName("remark")
    public String remark;

    public ConsultantApplyRequest(String uid, String name,String phone,  String remark) {
        this.uid = uid;
        this.name = name;
        this.phone = phone;
        this.remark = remark;
    }

    @Override
    public String getUrl() {
        return "/api/index/consultform";
    }
}
