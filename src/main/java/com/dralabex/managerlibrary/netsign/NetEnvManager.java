package com.dralabex.managerlibrary.netsign;

public class NetEnvManager {
    public static final String BASE_URL_KEY = "base_url_key";
    public static final String BASE_SURL_KEY = "base_surl_key";
    public static final String BASE_RURL_KEY = "base_rurl_key";

    public static String BASE_URL = "https://api.mall.example/";
    public static String BASE_SURL = "https://sapi.mall.example/";
    public static String BASE_RURL = "https://rapi.mall.example/";

    public static String getGzgTestUser() {
        return "";
    }

    public static void configNetServiceEnv() {
    }
}
