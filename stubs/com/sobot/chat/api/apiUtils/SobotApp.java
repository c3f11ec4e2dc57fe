// Stand-in for the Sobot customer-service SDK's SobotApp (com.sobot.chat.api.apiUtils), not served here:
// the application context the SDK was started with (ZCSobotApi.initSobotSDK).
package com.sobot.chat.api.apiUtils;

import android.content.Context;

public class SobotApp {
    private static Context sContext;

    public static void setApplicationContext(Context context) {
        sContext = context;
    }

    public static Context getApplicationContext() {
        return sContext;
    }
}
