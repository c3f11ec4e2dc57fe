/*
 * Signs requests to hosts whose names start with api, rapi, rsapi, sapi or capi. It collects the
 * form body, a timestamp, device and app fields and, for GET, the query parameters into one
 * key=value string. It keeps the well-formed pairs that are not array-style, sorts them by key,
 * wraps them in the salt constant and hashes the result. The sign and the device fields are then
 * added as query parameters, and a POST body is replaced by the full form string plus sign.
 * Multipart bodies and all other hosts are sent unchanged.
 */
package com.dralabex.managerlibrary.netsign.version1;

import android.os.Build;
import android.text.TextUtils;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.cookie.CookieNewUtil;
import com.dralabex.managerlibrary.user.UserDataManager;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;

/**
 * 请求添加签名参数
 */

public class SignInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String SIGN_CUSTOM = "YOUR_SIGN_SALT";

    public SignInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Seconds since the epoch. The same value goes into the signed fields and into the
        // timestamp query parameter.
        long timestamp = System.currentTimeMillis() / 1000;
        SPUtils.getInstance().getString("session_id");

        Request original = chain.request();

        // A request with no body, such as a GET, gets an empty body so that writeTo below yields
        // an empty string.
        RequestBody originalBody = original.body() != null ? original.body() : new RequestBody() {

            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {

            }
        };

        String signed = "";
        String device = "&device=" + Utils.getDevicedId();
        String platform = "&platform=" + "android";
        String os_version = "&os=" + android.os.Build.VERSION.RELEASE;
        String time = "&timestamp=" + timestamp;
        String deviceToken = "&device_token=" + Config.DEVICE_TOKEN;
        // Falls back to the push device id from UserDataManager when Config.DEVICE_ID is empty.
        // The same choice is repeated later for the query parameter.
        String deviceId = "&device_id=" + (TextUtils.isEmpty(Config.DEVICE_ID) ? UserDataManager.getInstance().pushDeviceId() : Config.DEVICE_ID);
        String version = "&version=" + CookieNewUtil.getVersionName(Utils.getContext());

        String getParams = "";
        String signSort = "";
        HttpUrl.Builder urlBuilder;
        String host = original.url().url().getHost();
        boolean isApi = host.startsWith("api")
                | host.startsWith("rapi")
                | host.startsWith("rsapi")
                | host.startsWith("sapi");

        if (host.startsWith("capi") | isApi) {
            Buffer buffer = new Buffer();
            originalBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType mediaType = originalBody.contentType();
            if (mediaType != null) {
                charset = mediaType.charset(UTF8);
            }
            // Multipart uploads return here unsigned and without the device query parameters.
            if (mediaType != null && "multipart".equals(mediaType.type())) {
                return chain.proceed(original);
            }
            String params = buffer.readString(charset);
            // A timestamp from Utils.getTimeStamp() is added only when the body lacks one. The
            // seconds value in time is appended after it either way.
            if (!params.contains("timestamp=")) {
                if (TextUtils.isEmpty(params)) {
                    params = params + "timestamp=" + Utils.getTimeStamp();
                } else {
                    if (!params.contains("timestamp")) {
                        params = params + "&timestamp=" + Utils.getTimeStamp();
                    }
                }
            }
            params = params + device + platform + os_version + time + deviceToken + deviceId + version;

            if ("get".equalsIgnoreCase(original.method())) {
                HttpUrl httpUrl = original.url();
                for (String key : httpUrl.queryParameterNames()) {
                    String value = httpUrl.queryParameter(key);
                    // Query values are URL-encoded here and decoded again when the signature
                    // string is built, so the signature uses the plain values.
                    params = params + "&" + key + "=" + (value == null ? null : URLEncoder.encode(value, "UTF-8"));
                }
            }

            getParams = params;
            //按照字母排序
            String[] array = params.split("&");
            // Later duplicates overwrite earlier ones. The body timestamp is replaced by the
            // appended seconds timestamp, and a GET query key replaces any body key of the same
            // name.
            Map<String, String> maps = new HashMap<>();
            for (String arr : array) {
                String[] split = arr.split("=");
                // "key=" splits into one part and "a=b=c" into three, so empty values and values
                // with a raw '=' are left out of the signature while still being sent.
                if (split.length != 2) {
                    continue;
                }
                // Array-style keys such as ids[0], raw or percent-encoded, are likewise sent but
                // not signed.
                if (split[0].contains("%5B") || split[0].contains("%5D")) {
                    continue;
                }
                if (split[0].contains("[") || split[0].contains("]")) {
                    continue;
                }
                maps.put(split[0], split[1]);
            }
            ArrayList<Map.Entry<String, String>> entries = new ArrayList<>(maps.entrySet());
            Collections.sort(entries, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> a1, Map.Entry<String, String> a2) {
                    // String.compareTo orders by character code, so upper-case keys sort before
                    // lower-case ones: "Zone" comes before "app".
                    return a1.getKey().toString().compareTo(a2.getKey());
                }
            });
            StringBuilder sb1 = new StringBuilder();
            for (Map.Entry<String, String> entry : entries) {
                if (TextUtils.isEmpty(entry.getKey())) {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                if (mediaType != null && "multipart".equals(mediaType.type())) {
                    continue;
                }
                sb1.append(key + "=" + URLDecoder.decode(value, "UTF-8"));
                sb1.append("&");
            }
            // MD5 of the sorted parameters wrapped in the salt
            signSort = sb1.toString();
            // The trailing '&' is dropped. Entries a=1 and b=2 give "a=1&b=2", which is signed as
            // salt + "a=1&b=2" + salt.
            signed = (SIGN_CUSTOM + (signSort.isEmpty() ? signSort : signSort.substring(0, signSort.length() - 1)) + SIGN_CUSTOM);
            signed = StringsUtils.parseStrToMd5U32(signed);
        }

        // This URL is built for every request but is used only when a signature was made.
        urlBuilder = original.url().newBuilder()
                .scheme(original.url().scheme())
                .host(original.url().host())
                .addQueryParameter("sign", signed)
                .addQueryParameter("device", Utils.getDevicedId())
                .addQueryParameter("platform", "android")
                .addQueryParameter("os", Build.VERSION.RELEASE)
                .addQueryParameter("timestamp", timestamp + "")
                .addQueryParameter("device_token", Config.DEVICE_TOKEN)
                .addQueryParameter("device_id", TextUtils.isEmpty(Config.DEVICE_ID) ? UserDataManager.getInstance().pushDeviceId() : Config.DEVICE_ID)
                .addQueryParameter("version", CookieNewUtil.getVersionName(Utils.getContext()))
        ;

        Response response = null;
        // signed is non-empty only for matched hosts with a body that is not multipart. Everything
        // else proceeds unchanged.
        if (!TextUtils.isEmpty(signed)) {


            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.url(urlBuilder.build());
            // Keeps the method and the original body. Only a POST gets the rebuilt form body
            // below, so for a GET the extra fields travel in the URL alone.
            requestBuilder.method(original.method(), original.body());


            getParams = getParams + "&sign=" + signed;
            // The new body is form-urlencoded whatever the original content type was. It holds the
            // unsorted parameter string, array pairs included, followed by sign.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), getParams);
            if ("post".equalsIgnoreCase(original.method())) {
                requestBuilder.post(requestBody);
            }
            original = requestBuilder.build();

            response = chain.proceed(original);
        } else {
            response = chain.proceed(original);
        }
        return response;
    }
}
