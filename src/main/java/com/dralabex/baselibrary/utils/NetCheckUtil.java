/*
 * Reports whether a mobile or Wi-Fi network is available by looking up each type through
 * ConnectivityManager, and treats a null context, manager or NetworkInfo as no network.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Description : 网络检测工具类
 * <p>
 */
public class NetCheckUtil {

    /**
     * Both checks run before their results are combined, and a null context simply makes each of
     * them return false.
     */
    public static boolean checkNet(Context context) {
        boolean isMobileConnection = isMobileConnection(context);
        boolean isWIFIConnection = isWIFIConnection(context);
        return isMobileConnection || isWIFIConnection;
    }

    /**
     * 通过返回的NetworkInfo对象检测当前可用的活动网络中是否连接到移动网络
     */
    public static boolean isMobileConnection(Context context) {
        // Tests isAvailable on the mobile NetworkInfo, which tells whether the network can be
        // used, not whether a connection is currently established.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo mMobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mMobileNetworkInfo != null && mMobileNetworkInfo.isAvailable()) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 通过返回的NetworkInfo对象检测当前可用的活动网络中是否连接到WIFI网络
     */
    public static boolean isWIFIConnection(Context context) {
        // Same lookup as isMobileConnection, but for TYPE_WIFI.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo mWifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (mWifiNetworkInfo != null && mWifiNetworkInfo.isAvailable()) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
}
