/*
 * Reads the session cookie from each response after it arrives and saves it in shared preferences
 * under session_id. Requests pass through unchanged.
 */
package com.dralabex.managerlibrary.netsign.version1;

import android.text.TextUtils;

import com.dralabex.baselib.utils.sp.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stores the PHPSESSID value from the Set-Cookie response header.
 */
public class GetCookiesInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String cookie = null;
        // When several Set-Cookie headers hold PHPSESSID, the last one wins.
        for (String header : response.headers("Set-Cookie")) {
            if (header.contains("PHPSESSID=")) {
                cookie = header;
            }
        }
        if (!TextUtils.isEmpty(cookie) && cookie.contains("PHPSESSID=")) {
            String sessionId = cookie.substring(cookie.indexOf("PHPSESSID="), cookie.length());
            // The name and the semicolon are kept, so "PHPSESSID=abc; path=/" is stored as
            // "PHPSESSID=abc;". A value with no ";" is not stored at all.
            if (sessionId.contains(";")) {
                sessionId = sessionId.substring(0, sessionId.indexOf(";") + 1);
                SPUtils.getInstance().put("session_id", sessionId);
            }
        }
        return response;
    }
}
