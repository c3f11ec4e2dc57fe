/*
 * Builds settings-screen intents for this app's own package and starts them from the given
 * activity. The overlay page is used when the API level has it, and the app details page
 * otherwise.
 */
package com.dralabex.baselibrary.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Description : 跳转到系统权限设置页
 */
public class JumpPermissionManagement {

    /**
     * 悬浮窗授权页的请求码，返回时在 onActivityResult 中据此判断
     */
    public static final int ALERT_WINDOW_REQUEST_CODE = 0x1101;

    /**
     * 打开本应用的悬浮窗（在其他应用上层显示）授权页；6.0 以下没有该页面，打开应用详情页
     */
    public static void gotoDrawOverlays(Activity activity, int requestCode) {
        Intent intent;
        // ACTION_MANAGE_OVERLAY_PERMISSION exists from API 23 (M). Older devices get the app
        // details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        } else {
            intent = appDetails(activity);
        }
        // The result comes back to the activity's onActivityResult with requestCode, for example
        // ALERT_WINDOW_REQUEST_CODE.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开本应用的系统详情页（在其中可开关各项权限）
     */
    public static void GoToSetting(Activity activity) {
        activity.startActivity(appDetails(activity));
    }

    private static Intent appDetails(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this app's name makes the settings app open this app's own
        // page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        return intent;
    }
}
