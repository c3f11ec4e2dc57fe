/*
 * Reports the active network from ConnectivityManager. No connected network maps to NETWORK_NONE,
 * WiFi to NETWORK_WIFI, and every other connected type to NETWORK_MOBILE.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Description : 网络状态
 */
public class NetworkingUtil {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    /**
     * 当前网络：-1 无网络，1 WiFi，0 移动网络或其他
     */
    public static int checkNetworkingState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts the same as having no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than TYPE_WIFI, such as mobile or ethernet, gives
        // NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    /**
     * 是否有可用网络
     */
    public static boolean checkNetworking(Context context) {
        return checkNetworkingState(context) != NETWORK_NONE;
    }
}
