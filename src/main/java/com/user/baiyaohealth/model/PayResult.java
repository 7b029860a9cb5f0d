/*
 * Copies the resultStatus and result entries out of a payment result map, so callers read two
 * fields instead of map keys.
 */
package com.user.baiyaohealth.model;

import java.util.Map;

/** The result map of Alipay's PayTask.payV2: resultStatus "9000" means paid. */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null rather than throwing.
        if (rawResult == null) {
            return;
        }
        // A map that lacks a key gives null for that field, the same as a null map.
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
