/*
 * Opens the dialer with a number filled in; the user still has to press call.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Description : 常用跳转
 */
public class IntentUtil {

    /**
     * 打开拨号界面并填好号码（不直接拨出）
     */
    public static void toPhoneApp(Context context, String phone) {
        // A null number becomes "tel:", which opens the dialer with nothing filled in.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        // NEW_TASK is needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
