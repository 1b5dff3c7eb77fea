/*
 * Copies two entries out of the raw map at construction and never changes them.
 */
package com.mivavio.ZhiHuiEducation.ui.home.bean;

import java.util.Map;

/**
 * Alipay payV2's result map: resultStatus (9000 paid, 8000 pending, 6001 cancelled) and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // A missing key likewise yields null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
