/*
 * Carries the parameters of a paid consultation order to the consult_pay path, and each public
 * field carries its parameter name in @FieldName. All values, the duration included, are kept as
 * strings, just as the presenter passes them.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

public class ConsulantPayRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;

    //视频老师id
    @FieldName("id")
    public String id;

    //服务类型
    @FieldName("type")
    public String type;

    //服务时长
    @FieldName("count")
    public String count;

    //备注
    @FieldName("remark")
    public String remark;

    public ConsulantPayRequest(String uid, String id, String type, String count, String remark) {
        this.uid = uid;
        this.id = id;
        this.type = type;
        this.count = count;
        this.remark = remark;
    }

    @Override
    public String getUrl() {
        return "/api/index/consult_pay";
    }
}
