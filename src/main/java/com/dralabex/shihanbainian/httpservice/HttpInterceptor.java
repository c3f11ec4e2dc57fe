/*
 * Adds session headers to outgoing requests once a session id has been saved. It then peeks at
 * each non-APK JSON response body and copies args.level and args.invite_code into Config's static
 * fields. The body is read through a clone of the buffer, so the caller can still consume it.
 */
package com.dralabex.shihanbainian.httpservice;

import android.text.TextUtils;

import com.dralabex.shihanbainian.Config;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.utils.cookie.CookieUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * 处理Http返回结果
 */
public class HttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String session_id = SPUtils.getInstance().getString("session_id");
        Request original = chain.request();
        Response response = null;
        // With no saved session_id the original request goes out unchanged. Otherwise the form
        // content type, the cookie from CookieUtil and an android_app_ plus version-name
        // User-Agent are added.
        if (!TextUtils.isEmpty(session_id)) {
            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.addHeader("Content-type", "application/x-www-form-urlencoded; charset=UTF-8");
            requestBuilder.addHeader("cookie", CookieUtil.getCookie(Utils.getContext()));
            // Removing the header first replaces any existing User-Agent instead of sending two.
            requestBuilder.removeHeader("User-Agent");
            requestBuilder.addHeader("User-Agent", "android_app_" + CookieUtil.getVersionName(Utils.getContext()));
            Request request = requestBuilder.build();
            response = chain.proceed(request);
        } else {
            response = chain.proceed(original);
        }
        try {
            ResponseBody rspBody = response.body();
            // URLs containing .apk are skipped, so downloads are not buffered whole into memory.
            if (!original.url().toString().contains(".apk")) {
                BufferedSource source = rspBody.source();
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                Charset charset = Charset.forName("UTF-8");
                String bodyString = buffer.clone().readString(charset);
                // Only bodies starting with { are parsed. A null body, or a missing args object or
                // key, throws into the catch below, and any Config field not yet assigned stays as
                // it was.
                if (bodyString != null && bodyString.startsWith("{")) {
                    JSONObject json = new JSONObject(bodyString);
                    Config.LEVEL = json.getJSONObject("args").getString("level");
                    Config.INVITE_CODE = json.getJSONObject("args").getString("invite_code");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

}
