/*
 * Runs after the request completes and copies the PHPSESSID session cookie from the response's
 * Set-Cookie headers into SPUtils under session_id, returning the response untouched.
 */
package com.dralabex.shihanbainian.httpservice;

import android.text.TextUtils;

import com.dralabex.baselib.utils.sp.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GetCookiesInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response originResponse = chain.proceed(originalRequest);
        String cookieTemp = null;//这里获取请求返回的cookie
        // Scans every Set-Cookie header; if several of them contain PHPSESSID=, the last one wins.
        for (String header : originResponse.headers("Set-Cookie")) {
            if (header.contains("PHPSESSID=")) {
                cookieTemp = header;
            }
        }
        if (!TextUtils.isEmpty(cookieTemp) && cookieTemp.contains("PHPSESSID=")) {
            String cookie = cookieTemp.substring(cookieTemp.indexOf("PHPSESSID="), cookieTemp.length());
            if (cookie.contains(";")) {
                // Keeps the text up to and including the first semicolon, so PHPSESSID=abc; path=/
                // is stored as PHPSESSID=abc; while a value with no semicolon is not stored at
                // all.
                String session = cookie.substring(0, cookie.indexOf(";") + 1);
                SPUtils.getInstance().put("session_id", session);//这里存储请求返回的cookie
            }
        }
        return originResponse;
    }

}
