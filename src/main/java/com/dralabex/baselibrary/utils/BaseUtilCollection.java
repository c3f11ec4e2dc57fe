/*
 * Both methods pass their context straight to UtilCollection and behave exactly as its methods do.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;

/**
 * Description : 通知权限检查与设置页跳转（与 UtilCollection 相同）
 */
public class BaseUtilCollection {

    public static boolean isNotificationEnabled(Context context) {
        return UtilCollection.isNotificationEnabled(context);
    }

    public static void requestNotify(Context context) {
        UtilCollection.requestNotify(context);
    }
}
