/*
 * Asks for the daily evaluation list with no parameters; only the path from getUrl varies.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;

public class EvaluationRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/home/daily_appraisal_list";
    }
}
