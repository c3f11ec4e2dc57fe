/*
 * Combines request logging with the same session-header rewriting and Config update that
 * HttpInterceptor performs. It builds one log message in a StringBuilder: first the method, URL,
 * protocol and headers; then the call is made and timed. For responses judged loggable, the body
 * is buffered, appended to the message and scanned for args.level and args.invite_code. The
 * message is written with Log.d at the end, or just before the exception is rethrown when the call
 * fails. Response bodies are read through a buffer clone, so the caller still receives the full
 * content.
 */
package com.dralabex.shihanbainian.httpservice;

import android.text.TextUtils;
import android.util.Log;

import com.dralabex.shihanbainian.Config;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.utils.cookie.CookieUtil;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * 新的Http处理
 */
public class NewHttpInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String TAG = "Android Http";

    @Override
    public Response intercept(Chain chain) throws IOException {
        String session_id = SPUtils.getInstance().getString("session_id");
        StringBuilder sb = new StringBuilder();
        Request request = chain.request();
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        Connection connection = chain.connection();
        // Falls back to HTTP_1_1 when there is no connection, which is always the case for OkHttp
        // application interceptors.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        sb.append("请求方式 ----> " + request.method() + "\n" +
                "请求地址: " + request.url() + "\n" +
                "Http 版本:" + protocol);
        if (hasRequestBody && requestBody.contentType() != null) {
            sb.append("\n请求头 ----> Content-Type: " + requestBody.contentType());
        }
        sb.append("\n请求参数 ----> ");
        Headers headers = request.headers();
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.name(i);
            // Content-Type and Content-Length are left out here because the content type has
            // already been logged from the body above.
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                sb.append(name + ": " + headers.value(i));
            }
        }
        // A Content-Encoding other than identity on the request headers marks the body as encoded,
        // and it is not inspected.
        if (!hasRequestBody) {
            sb.append("\n请求结束 --> END " + request.method());
        } else if (bodyEncoded(request.headers())) {
            sb.append("\n请求结束 --> END " + request.method() + " (encoded body omitted)");
        } else {
            // Copies the request body into a scratch buffer only to classify it. In both branches
            // the body text itself is not logged, only its declared length.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            if (isPlaintext(buffer)) {
                sb.append("(body content not logged)");
                sb.append("\n请求结束 --> END " + request.method()
                        + " (" + requestBody.contentLength() + "-byte body)");
            } else {
                sb.append("\n请求结束 --> END " + request.method() + " (binary "
                        + requestBody.contentLength() + "-byte body omitted)");
            }
        }
        long startNs = System.nanoTime();
        Response response;
        try {
            // Mirrors HttpInterceptor: with a saved session_id the request is rebuilt with the
            // form content type, the cookie and a replaced User-Agent, and the rebuilt request is
            // the one that proceeds.
            if (!TextUtils.isEmpty(session_id)) {
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.addHeader("Content-type", "application/x-www-form-urlencoded; charset=UTF-8");
                requestBuilder.addHeader("cookie", CookieUtil.getCookie(Utils.getContext()));
                requestBuilder.removeHeader("User-Agent");
                requestBuilder.addHeader("User-Agent", "android_app_" + CookieUtil.getVersionName(Utils.getContext()));
                Request.Builder header = requestBuilder;
                request = header.build();
                response = chain.proceed(request);
            } else {
                response = chain.proceed(request);
            }
        } catch (Exception e) {
            // A failing call still logs everything gathered so far, then rethrows so the caller
            // sees the original exception.
            sb.append("\n请求出错 ----> " + e.getMessage());
            Log.d(TAG, "请求信息如下:\n" + sb);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        ResponseBody responseBody = response.body();
        // The session cookie is masked so it never reaches the log
        Headers sentHeaders = response.request().headers();
        if (sentHeaders.get("cookie") != null) {
            sentHeaders = sentHeaders.newBuilder().set("cookie", "***").build();
        }
        sb.append("\n请求头 ----> \n" + sentHeaders.toString());
        // A download without a request body (e.g. the streamed APK) is not read here, so it still
        // streams to its caller.
        MediaType responseType = responseBody != null ? responseBody.contentType() : null;
        if (hasRequestBody || responseType != null
                && (!"application".equals(responseType.type()) || "json".equals(responseType.subtype()))) {
            // Read before buffering. An unknown length of -1 still passes the != 0 check below, so
            // only a body declared empty skips the dump.
            long contentLength = responseBody.contentLength();
            sb.append("请求code ----> " + response.code() + " 用时:(" + tookMs + "ms)");
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    sb.append("\n").append("Couldn't decode the response body; charset is likely malformed.").append("\n<-- END HTTP");
                    // These early returns skip the final Log.d, so nothing gathered for this call
                    // is written.
                    return response;
                }
            }
            if (!isPlaintext(buffer)) {
                sb.append("\n<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                return response;
            }
            if (contentLength != 0) {
                sb.append("\n返回数据 ---->");
                String bodyString = buffer.clone().readString(charset);
                sb.append("\n" + bodyString);
                // Parsed only when the text contains both args and {. Parse or lookup failures are
                // caught, so they never affect the returned response.
                if (bodyString != null && bodyString.indexOf("args") >= 0 && bodyString.indexOf("{") >= 0) {
                    try {
                        JSONObject json = new JSONObject(bodyString);
                        Config.LEVEL = json.getJSONObject("args").getString("level");
                        Config.INVITE_CODE = json.getJSONObject("args").getString("invite_code");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            sb.append("\n<-- 请求结束 END HTTP (" + buffer.size() + "-byte body)");
        }
        Log.d(TAG, "请求信息如下:\n" + sb);
        return response;
    }

    /**
     * Samples at most the first 64 bytes and decodes up to 16 code points from them. Any ISO
     * control character other than whitespace marks the data as binary, so a leading tab or
     * newline still counts as text but a NUL byte does not. Empty input returns true.
     */
    private boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * True only when a Content-Encoding header is present and is not identity: gzip gives true,
     * and a missing header gives false.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }
}
