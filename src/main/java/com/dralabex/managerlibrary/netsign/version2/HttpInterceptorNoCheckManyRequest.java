/*
 * Works like HttpInterceptor2 but without the in-flight URL check, so identical requests may run
 * at the same time. Each request gets JSON content-type, cookie, User-Agent and x-token headers
 * before it is sent. A JSON response then updates the user level and invite code, and codes 2,
 * 1101 and 10000 clear the login and return the app to the main screen. This interceptor has no
 * 21001 error dialog.
 */
package com.dralabex.managerlibrary.netsign.version2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.cookie.CookieNewUtil;
import com.dralabex.managerlibrary.user.UserDataManager;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class HttpInterceptorNoCheckManyRequest implements Interceptor {

    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        Request requestWithHeaders;
        Request.Builder builder = request.newBuilder();
        String headContentType = "Content-Type";
        String jsonContentType = "application/json; charset=UTF-8";
        // addHeader appends to any Content-Type the request already has; User-Agent alone is
        // removed first and so replaced.
        builder.addHeader(headContentType, jsonContentType);
        String localCookie = CookieNewUtil.getCookie(BaseApplication.getContext());
        builder.addHeader("cookie", localCookie);
        String headUserAgent = "User-Agent";
        builder.removeHeader(headUserAgent);
        builder.addHeader(headUserAgent, "android_app_" + CookieNewUtil.getVersionName(BaseApplication.getContext()));
        builder.addHeader("x-token", SPUtils.getInstance().getString("customer_token"));
        requestWithHeaders = builder.build();
        // proceed is outside the try block, so network failures reach the caller unchanged, while
        // the response checks below never stop the response from being returned.
        response = chain.proceed(requestWithHeaders);

        try {
            ResponseBody responseBody = response.body();
            // URLs containing .apk skip body inspection, so downloads are not buffered.
            if (!request.url().toString().contains(".apk")) {
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                Charset charset = Charset.forName("UTF-8");
                // A clone of the fully buffered body is read, so the body returned to the caller
                // can still be read in full.
                String body = buffer.clone().readString(charset);
                if (body != null && body.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(body);
                    if (jsonObject.has("args")) {
                        if (!(jsonObject.getJSONObject("args") == null)) {
                            String user_level = jsonObject.getJSONObject("args").getString("level");
                            UserDataManager.getInstance().updateUserLevel(user_level);
                            String invite_code = jsonObject.getJSONObject("args").getString("invite_code");
                            UserDataManager.getInstance().updateInviteCode(invite_code);
                        }
                    }
                    // Any of these three codes logs the user out: the stored task key and login
                    // data are cleared, all activities are closed and the main screen opens with
                    // code 1101.
                    if ("2".equals(jsonObject.getString("code")) || "1101".equals(jsonObject.getString("code"))
                            || "10000".equals(jsonObject.getString("code"))) {
                        SPUtils.getInstance().remove("task_time_share_goods");
                        UserDataManager.getInstance().clearLoginInfo();
                        if (BaseApplication.getContext() != null) {
                            UtilActivity.finishStartNum(0,UtilActivity.getActivitySize());
                            ARouter.getInstance().build("/index/MainActivity").withString("code","1101").navigation();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors from parsing, such as a missing code key or text that is not JSON, are only
            // printed, and the response is returned as received.
            e.printStackTrace();
        }
        return response;
    }
}
