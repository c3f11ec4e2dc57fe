// Stand-in for the Sobot customer-service SDK's LogUtils (com.sobot.chat.utils), not served here: writes
// to android.util.Log.
package com.sobot.chat.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "sobot";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
