/*
 * Helpers for sharing through the WeChat open SDK. They check whether the installed client reports
 * a supported API level at or above a fixed minimum, and whether the device runs Android N or
 * later. They also turn an existing local file into a FileProvider content URI that the WeChat
 * package may read.
 */
package com.dralabex.managerlibrary.weixin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class WeiXinManager {
    public static final String   WX_APP_ID      = "YOUR_WX_APP_ID";
    public static final String   SECRET         = "YOUR_WX_SECRET";
    public static final String   ORIGINAL_ID    = "YOUR_WX_ORIGINAL_ID";
    
    /**
     * 是否支持微信API
     */
    public static boolean checkVersionValid(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        // Each call creates a new IWXAPI handle, so the result is just the reported level compared
        // with this fixed threshold.
        return api.getWXAppSupportAPI() >= 0x27000D00;
    }
    public static boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
    public static String getFileUri(Context context, File file) {
        // A null or missing file yields null, so callers must check for it before sharing.
        if (file == null || !file.exists()) {
            return null;
        }
        Uri uriForFile = FileProvider.getUriForFile(context, "io.dcloud.H51C58F39.fileprovider", file);
        context.grantUriPermission("com.tencent.mm", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uriForFile.toString();
    }
}
