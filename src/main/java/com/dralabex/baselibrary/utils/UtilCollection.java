/*
 * Validates colour strings and delivery addresses with precompiled patterns, and checks or opens
 * the app's notification settings. Validation returns false for null or empty input. requestNotify
 * picks the settings screen by API level and, if starting it throws, opens the app details page
 * instead.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Description : 校验与通知权限工具
 */
public class UtilCollection {

    /**
     * #RRGGBB 或 #AARRGGBB
     */
    private static final Pattern COLOR = Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");
    /**
     * 收货地址只允许：中文、英文、数字、- # 空格、中英文括号
     */
    private static final Pattern ADDRESS = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9\\-# ()（）]+$");

    /**
     * 是否能交给 Color.parseColor 的 "#RRGGBB"/"#AARRGGBB" 颜色串；null 为 false
     */
    public static boolean isColor(String color) {
        // The text is trimmed before matching, so " #FF0000 " passes. Short forms like "#FFF" and
        // colour names like "red" fail.
        return !TextUtils.isEmpty(color) && COLOR.matcher(color.trim()).matches();
    }

    /**
     * Unlike isColor, the text is not trimmed, though spaces are allowed characters. Any other
     * character, such as a comma or "/", fails the whole string.
     */
    public static boolean isAddress(String address) {
        return !TextUtils.isEmpty(address) && ADDRESS.matcher(address).matches();
    }

    /**
     * 本应用通知是否开启
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页；系统没有该页面时打开应用详情页
     */
    public static void requestNotify(Context context) {
        Intent intent = new Intent();
        // Android 8.0 (API 26) added a per-app notification settings screen keyed by package name.
        // Earlier versions open the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets a non-Activity context, such as the application, start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // The details page is tried as the fallback; an exception from this second start is
            // not caught and reaches the caller.
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(details);
        }
    }
}
