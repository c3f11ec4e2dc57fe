/*
 * Signs form requests sent to hosts whose name starts with api. It reads the body, adds a
 * timestamp if one is absent, sorts the simple key=value pairs by key and joins them with
 * URL-decoded values. It then appends a fixed key suffix and passes the result to
 * StringUtils.parseStrToMd5U32. The request is resent as a form POST whose body is the original
 * content plus &sign=. Requests to other hosts, and multipart bodies, go through unchanged.
 */
package com.dralabex.shihanbainian.httpservice;

import android.text.TextUtils;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;

/**
 * 服务请求中 URL 参数, 自动排序, 格式化, 并生成 sign 参数, 然后重建 POST 请求.
 */
public class SignInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        SPUtils.getInstance().getString("session_id");
        String sign = "";
        String content = "";
        Request request = chain.request();
        RequestBody requestBody = request.body();

        // A request with no body, such as a GET, gets an empty body so that writeTo below works.
        // On an api host it is then sent as a POST carrying only the timestamp and sign.
        if (requestBody == null) {
            requestBody = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return null;
                }

                @Override
                public void writeTo(BufferedSink bufferedSink) throws IOException {
                }
            };
        }
        if (request.url().url().getHost().startsWith("api")) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            if (contentType != null && "multipart".equals(contentType.type())) {
                return chain.proceed(request);
            }
            content = buffer.readString(charset);
            // For example, a=1 becomes a=1&timestamp=T and an empty body becomes timestamp=T. The
            // inner check also adds nothing when some key merely contains the word timestamp.
            if (!content.contains("timestamp=")) {
                if (TextUtils.isEmpty(content)) {
                    content += "timestamp=" + Utils.getTimeStamp();
                } else if (!content.contains("timestamp")) {
                    content += "&timestamp=" + Utils.getTimeStamp();
                }
            }

            String[] arrContent = content.split("&");
            Map<String, String> mapUrl = new HashMap<>();
            for (String requestContent : arrContent) {
                // Only pieces that split into exactly two parts are signed, so a= and a=b=c are
                // dropped. Keys with brackets, raw or percent-encoded, are dropped too, yet all of
                // these stay in the body that is sent. A repeated key keeps its last value.
                String[] arg = requestContent.split("=");
                if (arg.length == 2) {
                    if (arg[0].contains("%5B") || arg[0].contains("%5D") || arg[0].contains("[") || arg[0].contains("]")) {
                        continue;
                    }
                    mapUrl.put(arg[0], arg[1]);
                }
            }
            List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(mapUrl.entrySet());
            // String.compareTo orders keys by UTF-16 code, so uppercase keys sort before lowercase
            // ones, for example Z before a.
            Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                    return o1.getKey().toString().compareTo(o2.getKey());
                }
            });
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : list) {
                if (!TextUtils.isEmpty(entry.getKey())) {
                    String key = entry.getKey();
                    String val = entry.getValue();
                    if (contentType != null && "multipart".equals(contentType.type())) {
                        continue;
                    }
                    // Values are URL-decoded for the signed string only. The body that is sent
                    // keeps them encoded, so a%20b is signed as a b.
                    sb.append(key + "=" + URLDecoder.decode(val, "UTF-8"));
                    sb.append("&");
                }
            }
            String substr = sb.toString();
            if (!substr.isEmpty()) {
                // Drops the trailing &, so a=1&b=2& becomes a=1&b=2 before the key suffix is
                // added.
                substr = substr.substring(0, substr.length() - 1);
            }
            sign = StringUtils.parseStrToMd5U32(substr + "&key=YOUR_SIGN_KEY");
        }
        Response response;
        // sign stays empty for hosts not starting with api, so those requests proceed exactly as
        // received.
        if (!TextUtils.isEmpty(sign)) {
            Request.Builder requestBuilder = request.newBuilder();
            RequestBody build = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), content + "&sign=" + sign);
            requestBuilder.post(build);
            request = requestBuilder.build();
            response = chain.proceed(request);
        } else {
            response = chain.proceed(request);
        }
        return response;
    }
}
