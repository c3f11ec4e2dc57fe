/*
 * Signs outgoing OkHttp requests whose host starts with "api", "rapi", "rsapi" or "sapi"; requests
 * to any other host pass through unchanged. intercept gathers parameters from several places:
 * multipart text parts, a JSON body, form fields and GET query parameters. It then adds common
 * device, version and time fields. stringByParam sorts these by key and joins them as key=value
 * pairs, and signByParam wraps that string in SIGN_SECRET_KEY and hashes it. The resulting sign
 * and the common fields, except x-token, are appended to the URL, and POST bodies are rebuilt from
 * the text read out of the original body.
 */
package com.dralabex.managerlibrary.netsign.version2;

import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.cookie.CookieNewUtil;
import com.dralabex.managerlibrary.servertimer.ServerTimerManager;
import com.dralabex.managerlibrary.user.UserDataManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;

public class GZGSignInterceptor implements Interceptor{

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        Request originalRequest = chain.request();
        RequestBody originalReqBody = originalRequest.body();
        // A bodiless request such as a GET gets an empty body with no content type, so the
        // writeTo, contentType and charset steps below need no null checks.
        if(originalReqBody == null){
            originalReqBody = new RequestBody(){

                @Override
                public MediaType contentType() {
                    return null;
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                }
            };
        }

        String host = originalRequest.url().url().getHost();
        // Only hosts with these prefixes are signed; for every other host the request goes to
        // chain.proceed untouched.
        if(host.startsWith("api") | host.startsWith("rapi")| host.startsWith("rsapi") | host.startsWith("sapi")){
            Buffer buffer = new Buffer();
            originalReqBody.writeTo(buffer);//这里会把请求body写入Buffer

            Charset charset = UTF8;
            MediaType contentType = originalReqBody.contentType();
            Map<String, Object> mapParam = new HashMap<>();
            //加上对时间差
            Long timeStamp = ServerTimerManager.getInstance().getCurrentTimeMillis() / 1000;
            // The body bytes are decoded with the charset named in the content type, or UTF-8 if
            // none is named. timeStamp above is the server-corrected time in whole seconds; for
            // example, 1234567890 ms gives 1234567.
            String jsonStr = buffer.readString(contentType!= null? contentType.charset(UTF8) : charset);
            // Multipart text fields go into mapParam first, before the JSON parse below.
            readMultipartBodyRequestParam(originalRequest, mapParam);
            try {
                // A successful, non-null parse replaces mapParam with the parsed map, so the JSON
                // keys then stand in place of any multipart entries. Text that is not JSON, such
                // as form-encoded data, throws here and is caught, which leaves mapParam as it
                // was.
                Map parsedParam = JSONObject.parseObject(jsonStr,Map.class);
                //空body解析结果为null，保留原有参数
                if (parsedParam != null) {
                    mapParam = parsedParam;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // Form fields are added one by one, so a field with the same name as a JSON or
            // multipart key overwrites it.
            if(originalRequest.body() instanceof FormBody){
                FormBody formParamBody = (FormBody) originalRequest.body();
                for (int i = 0; i < formParamBody.size(); i++) {
                    mapParam.put(formParamBody.name(i), formParamBody.value(i));
                }
            }
            // Each GET query parameter is added by name, using the first value of that name; these
            // overwrite earlier keys with the same name.
            if("get".equalsIgnoreCase(originalRequest.method())) {
                //新增一个拦截不只是post还有get的 如果是get的就要把get的加进行签名
                HttpUrl httpUrl = originalRequest.url();
                Set<String> set = httpUrl.queryParameterNames();
                for (String key : set) {
                    mapParam.put(key, httpUrl.queryParameter(key));
                }
            }
            // Common fields are added last, so they override any request parameter with the same
            // key. x-token is part of the signature but is not added to the URL below.
            mapParam.put("device", Utils.getDevicedId());
            mapParam.put("version", CookieNewUtil.getVersionName(Utils.getContext()));
            mapParam.put("platform","android");
            mapParam.put("os", android.os.Build.VERSION.RELEASE);
            mapParam.put("timestamp",timeStamp+"");
            mapParam.put("device_id", TextUtils.isEmpty(Config.DEVICE_ID)?UserDataManager.getInstance().pushDeviceId():Config.DEVICE_ID);
            mapParam.put("device_token",Config.DEVICE_TOKEN);
            mapParam.put("x-token", SPUtils.getInstance().getString("customer_token"));
            String sign = signByParam(mapParam);
            //把sign及公共参数加到url上
            HttpUrl.Builder gerHttpBuilder = originalRequest.url().newBuilder().scheme(originalRequest.url().scheme()).host(originalRequest.url().host());
            // addQueryParameter appends, so any query parameter the URL already has with one of
            // these names stays and gets a second value.
            gerHttpBuilder.addQueryParameter("sign",sign)
                    .addQueryParameter("device",Utils.getDevicedId())
                    .addQueryParameter("platform","android")
                    .addQueryParameter("os",android.os.Build.VERSION.RELEASE)
                    .addQueryParameter("timestamp",timeStamp+"")
                    .addQueryParameter("device_token",Config.DEVICE_TOKEN)
                    .addQueryParameter("device_id",TextUtils.isEmpty(Config.DEVICE_ID)?UserDataManager.getInstance().pushDeviceId():Config.DEVICE_ID)
                    .addQueryParameter("version",CookieNewUtil.getVersionName(Utils.getContext()));

            // When sign is empty the request is sent unchanged, without the added URL parameters.
            if(!TextUtils.isEmpty(sign)){
                Request.Builder requestBuilder = originalRequest.newBuilder();
                requestBuilder.url(gerHttpBuilder.build());
                requestBuilder.method(originalRequest.method(), originalRequest.body());
                // POST bodies are re-sent as the same text with their original content type, or
                // labelled application/json when they have none.
                RequestBody requestBody =RequestBody.create(contentType != null ? contentType : MediaType.parse("application/json; charset=utf-8"), jsonStr);
                // A multipart request keeps its original body and only gets the signed URL. For
                // other methods, POST gets requestBody built from jsonStr, and anything else keeps
                // the original body set above.
                if(contentType != null && "multipart".equals(contentType.type())){//如果为多文件上传 没有bodyString为空 直接返回
                    return chain.proceed(requestBuilder.build());
                }else if("post".equalsIgnoreCase(originalRequest.method())){
                    requestBuilder.post(requestBody);
                }
                response = chain.proceed(requestBuilder.build());
            }else{
                response = chain.proceed(originalRequest);
            }
        }else{
            response = chain.proceed(originalRequest);
        }
        return response;
    }
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Collects plain-text multipart fields into bodyMap under their form-data names. A part counts
     * as a text field only when its body has no content type.
     */
    private void readMultipartBodyRequestParam(Request originalRequest, Map<String, Object> bodyMap){
        if(originalRequest.body() instanceof MultipartBody){
            //RequestBody的Body
            MultipartBody formBody = (MultipartBody) originalRequest.body();
            MultipartBody.Builder newMultipartBody = new MultipartBody.Builder();
            if(formBody != null){
                for(int i = 0; i < formBody.size(); ++i){
                    //获取每个MultipartBody.Part 并组装成新的MultipartBody.
                    MultipartBody.Part part = formBody.part(i);
                    newMultipartBody.addPart(part);
                    if(part.body().contentType() == null){//如果是表单类型的，创建RequestBody比较麻烦，这里就直接只对表单类型进行加密操作了
                        try {
                            // The part body is written out again to read its value, so each part
                            // must be writable more than once, since intercept has already written
                            // the whole body once.
                            String paramValue = getParamContent(formBody.part(i).body());
                            Headers headers = part.headers();
                            if(!TextUtils.isEmpty(paramValue) && headers != null){
                                for (String name : headers.names()) {
                                    String headerValue = headers.get(name);
                                    if(!TextUtils.isEmpty(headerValue)){
                                        // For a header value such as form-data; name="age",
                                        // splitting on name=" gives two pieces, and the text
                                        // before the next quote is the field name, here "age". A
                                        // value with more than one name=" (for example one that
                                        // also has filename=") gives more than two pieces and is
                                        // skipped.
                                        String[] strs = headerValue.split("name=\"");
                                        if(strs.length == 2){
                                            String paramName = strs[1].split("\"")[0];
                                            bodyMap.put(paramName, paramValue);
                                            break;
                                        }
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取body中对应的参数值（这里只针对键值对对的参数形式）
     * @param body
     * @return
     * @throws IOException
     */
    private String getParamContent(RequestBody body) throws IOException {
        // Writes the whole body into a fresh buffer and reads it back as UTF-8 text.
        final Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }
    private String signByParam(Map<String, Object> param){
        // The sorted key=value string is wrapped with SIGN_SECRET_KEY on both sides before it is
        // passed to parseStrToMd5U32. For example, a=1&b=2 becomes the key, then a=1&b=2, then the
        // key again.
        String prefixStr = SIGN_SECRET_KEY+stringByParam(param)+SIGN_SECRET_KEY;
        return StringsUtils.parseStrToMd5U32(prefixStr);
    }

    /**
     * 根据字段名排序后拼接字符串
     * key=value&
     * @param param
     * @return
     */
    private String stringByParam(Map<String, Object> param){
        // Builds the string that is signed, with entries sorted by key in String.compareTo order.
        // A null map gives an empty string.
        if (param != null) {
            // first sort
            List<Map.Entry<String, Object>> paramList = new ArrayList<Map.Entry<String, Object>>(param.entrySet());
            // The first argument's key is compared with the second's, so keys come out in
            // ascending order despite the parameter names.
            Collections.sort(paramList, new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> rhs, Map.Entry<String, Object> lhs) {
                    return rhs.getKey().toString().compareTo(lhs.getKey());
                }
            });

            // then to my string
            ArrayList<String> tmplist = new ArrayList<>();
            for (Map.Entry<String, Object> it : paramList) {
                String key = it.getKey();
                Object value = it.getValue();
                // Only scalar values take part; nested objects, arrays and null values from the
                // parsed JSON are left out of the signed string.
                if (value instanceof String || value instanceof Integer || value instanceof Float
                        || value instanceof Double || value instanceof Long || value instanceof Boolean) {
                    // Empty strings are skipped too, so {b="", a=1, c=x} yields a=1&c=x.
                    if (!value.equals("")) {
                        tmplist.add(key + "=" + value);
                    }
                }

            }

            return arrayList2String(tmplist, "&");
        }

        return "";
    }
    private String arrayList2String(ArrayList<String> paramList, String delimiter) {
        // Each item is joined with the delimiter after it, and then the last character is cut off.
        // For example, [a=1, b=2] becomes a=1&b=2&, then a=1&b=2, and an empty or null list gives
        // "".
        String text = "";
        if (paramList != null && paramList.size() > 0) {
            for (String li : paramList) {
                text = text + li + delimiter;
            }
            // This removes exactly one character, so it strips the trailing delimiter correctly
            // only when the delimiter is a single character, as the "&" passed in is.
            text = text.substring(0, text.length() - 1);// 去掉最后一个&
        }
        return text;
    }



    public boolean isMainThread() {
        // True when the calling thread's Looper is the main Looper; a thread with no Looper gives
        // null here and so returns false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
    /**
     * Prepended and appended to the sorted parameter string before hashing, so the server must use
     * the same value to check a sign.
     */
    public static final String SIGN_SECRET_KEY = "YOUR_SIGN_SECRET_KEY";
}
