package com.dralabex.managerlibrary.netsign;

import android.text.TextUtils;

import com.dralabex.baselib.utils.sp.SPUtils;

public class NetEnvManager {
    public static final String BASE_URL_KEY = "base_url_key";
    public static final String BASE_SURL_KEY = "base_surl_key";
    public static final String BASE_RURL_KEY = "base_rurl_key";

    public static String BASE_URL = "https://api.mall.example/";
    public static String BASE_SURL = "https://sapi.mall.example/";
    public static String BASE_R_URL = "https://rapi.mall.example/";

    public static String getGzgTestUser() {
        String user = SPUtils.getInstance().getString("gzg_test_user");
        if (user != null) return user;
        return "";
    }

    /**
     * A URL naming the app's own host in full goes to the stored environment (base_url_key) when
     * one is stored: its scheme and host are replaced by that base URL. Without one it is kept.
     */
    public static String envUrl(String url) {
        String stored = SPUtils.getInstance().getString(BASE_URL_KEY);
        if (TextUtils.isEmpty(stored)) return url;
        return url.replaceFirst("^https?://[^/]+/", stored.endsWith("/") ? stored : stored + "/");
    }

    public static void configNetServiceEnv() {
        String url = SPUtils.getInstance().getString(BASE_URL_KEY);
        if (!TextUtils.isEmpty(url)) BASE_URL = url;
        String surl = SPUtils.getInstance().getString(BASE_SURL_KEY);
        if (!TextUtils.isEmpty(surl)) BASE_SURL = surl;
        String rurl = SPUtils.getInstance().getString(BASE_RURL_KEY);
        if (!TextUtils.isEmpty(rurl)) BASE_R_URL = rurl;
    }
}
