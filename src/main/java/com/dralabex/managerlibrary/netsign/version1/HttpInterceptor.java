/*
 * Adds common headers to every call, blocks a second request to a URL that is still in flight, and
 * inspects JSON response bodies for account state. A user level and invite code found under "args"
 * update UserDataManager. Codes 2, 1101 and 10000 clear the login, finish activities and route to
 * the main activity with code 1101. Code 21001 shows the maker-error dialog. The in-flight flag
 * for each URL lives in requestMap and is reset when the call ends, whether it succeeded or threw.
 */
package com.dralabex.managerlibrary.netsign.version1;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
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

public class HttpInterceptor implements Interceptor {

    /**
     * Keys are the full URL string including the query, so the same path with different parameters
     * is not blocked. The map belongs to this instance and is shared by every call that goes
     * through it.
     */
    private Map<String, Boolean> requestMap = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        Request request = chain.request();
        // A duplicate URL fails at once with an IOException, which OkHttp reports to the caller as
        // a failed call.
        if (isRequesting(request.url().toString())) {
            throw new IOException("request already in progress: " + request.url());
        }
        try {
            boolean isRequesting = isRequesting(request.url().toString());//是否已经在请求了
            if (!isRequesting) {
                requestMap.put(request.url().toString(), true);
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Content-type", "application/x-www-form-urlencoded; charset=UTF-8");
                builder.addHeader("cookie", CookieNewUtil.getCookie(BaseApplication.getContext()));
                // The old User-Agent is removed before adding, so only one remains, built from the
                // app version name.
                builder.removeHeader("User-Agent");
                builder.addHeader("User-Agent", "android_app_" + CookieNewUtil.getVersionName(BaseApplication.getContext()));
                builder.addHeader("x-token", SPUtils.getInstance().getString("customer_token"));

                request = builder.build();
                response = chain.proceed(request);
                ResponseBody responseBody = response.body();
                // APK downloads skip body inspection, so the whole file is not buffered into
                // memory.
                if (!request.url().toString().contains(".apk")) {
                    BufferedSource source = responseBody.source();
                    // The full body is buffered and a clone is read, so the response body is still
                    // unread for the caller.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    Charset charset = Charset.forName("UTF-8");
                    String json = buffer.clone().readString(charset);
                    if (json != null && json.startsWith("{")) {
                        JSONObject object = new JSONObject(json);
                        if (object.has("args") && object.getJSONObject("args") != null) {
                            if (object.getJSONObject("args").has("level")) {
                                String level = object.getJSONObject("args").getString("level");
                                UserDataManager.getInstance().updateUserLevel(level);
                            }
                            if (object.getJSONObject("args").has("invite_code")) {
                                String inviteCode = object.getJSONObject("args").getString("invite_code");
                                UserDataManager.getInstance().updateInviteCode(inviteCode);
                            }
                        }

                        // optString returns the code as text whether the server sent it as a
                        // number or a string, so both 1101 and "1101" match.
                        if ("2".equals(object.optString("code")) ||
                                "1101".equals(object.optString("code")) ||
                                "10000".equals(object.optString("code"))
                        ) {
                            if (SPUtils.getInstance() != null) {
                                SPUtils.getInstance().remove("task_time_share_goods");
                            }
                            UserDataManager.getInstance().clearLoginInfo();
                            if (BaseApplication.getContext() != null) {
                                UtilActivity.finishStartNum(0, UtilActivity.getActivitySize());
                                ARouter.getInstance().build("/index/MainActivity")
                                        .withString("code", "1101")
                                        .navigation();
                            }
                        }
                        if ("21001".equals(object.optString("code"))) {
                            MakerInfFailureManager.getInstance().showMakerErrorDialog();
                        }
                    }
                }
            }
            // Clears the flag after success. The rebuilt request has the same URL because only its
            // headers changed.
            requestMap.put(request.url().toString(), false);
        } catch (Exception e) {
            e.printStackTrace();
            requestMap.put(request.url().toString(), false);
            // Non-IO errors, such as JSON parse failures, are logged and swallowed, and the
            // response already received is returned.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
        }
        return response;
    }

    /**
     * A URL never seen, or an empty one, counts as not in flight.
     */
    private boolean isRequesting(String url) {
        if (!TextUtils.isEmpty(url) && requestMap.containsKey(url)) {
            return requestMap.get(url);
        }
        return false;
    }
}
