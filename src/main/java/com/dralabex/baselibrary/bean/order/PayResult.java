/*
 * Pulls the two known entries out of a string map into read-only fields.
 */
package com.dralabex.baselibrary.bean.order;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * Description : 支付宝支付同步返回的结果：resultStatus（"9000" 为成功）与 result
 */
public class PayResult implements Serializable {

    private String resultStatus;
    private String result;

    /**
     * A null map leaves both fields null and other keys are ignored; for example,
     * {resultStatus=9000, memo=x} yields resultStatus "9000" and result null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // TextUtils.equals tolerates a null key.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
