// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), not served here: billing can't be done
// from here, so every payment answers unpaid: resultStatus "6001" (the user left the payment). Only a
// test may set another answer, through setResultStatusForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String UNPAID = "6001";
    private static volatile String sResultStatus = UNPAID;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payments answer; null brings back unpaid. */
    public static void setResultStatusForTest(String resultStatus) {
        sResultStatus = resultStatus == null ? UNPAID : resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        String status = sResultStatus;
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", UNPAID.equals(status) ? "用户中途取消" : "");
        return result;
    }
}
