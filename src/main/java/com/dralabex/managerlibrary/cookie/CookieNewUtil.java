/*
 * Builds the cookie string sent with requests. It joins key=value pairs with semicolons: platform,
 * device id, stored customer token, app version, push device token and device_id. The result of
 * NetEnvManager.getGzgTestUser() is then appended directly after them.
 */
package com.dralabex.managerlibrary.cookie;

import android.content.Context;
import android.text.TextUtils;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.user.UserDataManager;


public class CookieNewUtil {
    public static String getCookie(Context context) {
        String token = SPUtils.getInstance().getString("customer_token");
        StringBuilder cookieFinal = new StringBuilder();
        cookieFinal.append("platform=android;")
                .append("device=" + Utils.getDevicedId() + ";")
                .append("token=" + token + ";")
                .append("version=" + getVersionName(context) + ";")
                .append("deviceToken=" + Config.DEVICE_TOKEN + ";")
                .append("device_id=" + (TextUtils.isEmpty(Config.DEVICE_ID)? UserDataManager.getInstance().pushDeviceId(): Config.DEVICE_ID))
                .append(NetEnvManager.getGzgTestUser());
        return cookieFinal.toString();
    }

    /**
     * Any failure while reading the package info, such as an unknown package, yields "".
     */
    public static String getVersionName(Context context){
        try {
            String pkName = context.getPackageName();
            return context.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
