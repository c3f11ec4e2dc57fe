/*
 * Adds JSON content-type, cookie, User-Agent and x-token headers to each request. It then inspects
 * JSON responses to update user data, reset the app on session codes and show an error dialog on
 * another code. The requestMap of in-flight URLs lets only one call per exact URL string run at a
 * time. A duplicate call gets an IOException instead of a response, and the flag is cleared on
 * both success and failure.
 */
package com.dralabex.managerlibrary.netsign.version2;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.managerlibrary.cookie.CookieNewUtil;
import com.dralabex.managerlibrary.netsign.dialog.MakerInfFailureManager;
import com.dralabex.managerlibrary.user.UserDataManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class HttpInterceptor2 implements Interceptor {

    /**
     * Maps the full URL string to whether a call for it is in flight. The concurrent map lets
     * network threads claim a URL atomically with put, whose return value shows if it was already
     * claimed.
     */
    private Map<String,Boolean> requestMap = new ConcurrentHashMap<>();

    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        try {
            // A second call to a URL still in flight is not sent, and this method throws an
            // IOException for it.
            if(!Boolean.TRUE.equals(requestMap.put(request.url().toString(),true))){//判断url的请求是否是同一个，否就发起请求

                // The request is rebuilt with extra headers; the original request is still used
                // for the URL checks and the map keys.
                Request requestWithHeaders;
                Request.Builder builder = request.newBuilder();
                String headContentType = "Content-Type";
                String jsonContentType = "application/json; charset=UTF-8";
                // addHeader appends, so a request that already has a Content-Type, cookie or
                // x-token header ends up with two. Only User-Agent is removed first and so is
                // replaced.
                builder.addHeader(headContentType, jsonContentType);
                String localCookie = CookieNewUtil.getCookie(Utils.getContext());
                builder.addHeader("cookie", localCookie);
                String headUserAgent = "User-Agent";
                builder.removeHeader(headUserAgent);
                builder.addHeader(headUserAgent, "android_app_" + CookieNewUtil.getVersionName(Utils.getContext()));
                builder.addHeader("x-token", SPUtils.getInstance().getString("customer_token"));
                requestWithHeaders = builder.build();
                response = chain.proceed(requestWithHeaders);

                ResponseBody responseBody = response.body();
                // Responses for URLs containing .apk are not read, so large downloads are never
                // buffered into memory here.
                if (!request.url().toString().contains(".apk")) {
                    BufferedSource source = responseBody.source();
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();
                    Charset charset = Charset.forName("UTF-8");
                    // The whole body is buffered and a clone is read, so the response body is not
                    // used up and the caller can still read it.
                    String body = buffer.clone().readString(charset);
                    if (body != null && body.startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(body);
                        // org.json getString throws when a key is missing. A response with args
                        // but no level or invite_code, or with no code at all, ends in the catch
                        // block, and the response is still returned.
                        if (jsonObject.has("args")) {
                            if (!(jsonObject.getJSONObject("args") == null)) {
                                String user_level = jsonObject.getJSONObject("args").getString("level");
                                UserDataManager.getInstance().updateUserLevel(user_level);
                                String invite_code = jsonObject.getJSONObject("args").getString("invite_code");
                                UserDataManager.getInstance().updateInviteCode(invite_code);
                            }
                        }
                        // Codes 2, 1101 and 10000 clear the stored login data, close every
                        // activity and open the main screen with code 1101; other codes fall into
                        // the empty branch.
                        if (!"2".equals(jsonObject.getString("code")) && !"1101".equals(jsonObject.getString("code"))
                                && !"10000".equals(jsonObject.getString("code"))) {
                        } else {
                            if(SPUtils.getInstance() != null)
                                SPUtils.getInstance().remove("task_time_share_goods");
                            UserDataManager.getInstance().clearLoginInfo();

                            if(BaseApplication.getContext() != null) {
                                //关掉所有界面，跳转首页
                                UtilActivity.finishStartNum(0,UtilActivity.getActivitySize());
                                ARouter.getInstance().build("/index/MainActivity").withString("code","1101").navigation();
                            }
                        }
                        //code为21001时显示错误弹窗
                        if(("21001").equals(jsonObject.getString("code"))) {
                            // Runs after the session check, so it is reached only when that check
                            // found a code and did not throw.
                            MakerInfFailureManager.getInstance().showMakerErrorDialog();
                        }
                    }
                }
                // Clears the flag after a normal finish so the same URL can be requested again; a
                // URL skipped as a duplicate does not reach this line.
                requestMap.put(request.url().toString(),false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The flag is cleared on any failure, including errors while parsing a response that
            // was already received.
            requestMap.put(request.url().toString(),false);
            // A failure before a response exists is rethrown, with non-IO exceptions wrapped in
            // IOException. A parse failure after a response exists still returns that response.
            if (response == null) throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        if (response == null) {
            // response is null only when the URL was already marked in flight, so this is the
            // duplicate-call case.
            throw new IOException("Request already in progress: " + request.url());
        }
        return response;
    }
    private boolean isRequesting(String url){
        // Returns the stored flag for a URL, or false for an empty URL or one never seen.
        if(!TextUtils.isEmpty(url)){
            if(requestMap.containsKey(url)){
                return requestMap.get(url);
            }
        }
        return false;
    }
}
