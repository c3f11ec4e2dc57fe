/*
 * Runs a captcha check through the NetEase captcha SDK and reports the outcome to a
 * CaptchaListerner. When a source string was given, it also reports the outcome to the result
 * tracking event. The constructor builds the SDK configuration around the internal listener; start
 * initializes the SDK from it and shows the check, and the SDK then calls back onValidate, onError
 * or onCancel. A static error counter is reset by each new instance.
 */
package com.dralabex.shihanbainian.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.login.TrackCaptchaResultEvent;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import org.json.JSONObject;

public class CaptchaUtil implements TrackCaptchaResultEvent {
    public static String TAG = CaptchaUtil.class.getSimpleName();
    /**
     * Set by start; validate is called on it there and in UserLoginTask.
     */
    Captcha mCaptcha = null;
    private UserLoginTask mLoginTask = null;

    private CaptchaListerner captchaListerner;

    private CaptchaConfiguration configuration;

    // 验证码错误次数，错误码不为2001时记一次错
    public static int CAPTCHA_NUMBER_TIMES = 0;

    public CaptchaUtil(Context context) {
        CAPTCHA_NUMBER_TIMES = 0;
        // Field initializers, including myCaptchaListener, run before this body, so the listener
        // passed to the builder is already built.
        configuration = new CaptchaConfiguration.Builder().captchaId("YOUR_CAPTCHA_ID").listener(myCaptchaListener).build(context);
    }

    /**
     * 验证码监听
     */
    CaptchaListener myCaptchaListener = new CaptchaListener() {

        @Override
        public void onReady() {
            Log.i(TAG, "验证码sdk加载成功");
        }

        @Override
        public void onValidate(String result, String validate, String message) {
            // A non-empty validate string counts as passed. On success the listener is told before
            // the event is tracked; on failure tracking comes first.
            if (validate.length() > 0) {
                if (captchaListerner != null) {
                    captchaListerner.onSuccess(validate);
                    if (!TextUtils.isEmpty(source))
                    captchaResultEvent(source, true);
                }
            } else {
                // 验证失败
                if (captchaListerner != null) {
                    if (!TextUtils.isEmpty(source))
                    captchaResultEvent(source, false);
                    captchaListerner.onFailed();
                }
            }
        }

        @Override
        public void onError(int errorCode, String msg) {
            if (!TextUtils.isEmpty(source))
            captchaResultEvent(source, false);
            // Every error is reported to the listener as a failure, whatever its code.
            captchaListerner.onFailed();
            if (errorCode != 2001) {
                CAPTCHA_NUMBER_TIMES++;
            }
        }

        @Override
        public void onClose() {
        }

        @Override
        public void onCancel() {
            // Only a task that is still running is cancelled.
            if (mLoginTask != null && mLoginTask.getStatus() == AsyncTask.Status.RUNNING) {
                mLoginTask.cancel(true);
            }
        }
    };

    public CaptchaUtil(Context context, String source) {
        // The call to this(context) also runs the initializer that sets source to null, so the
        // assignment below must come after it.
        this(context);
        this.source = source;
    }

    private String source = null;

    //帐号登录验证结果
    @Override
    @AnalyticsTrackValue(eventName = "login_verifiedlogin_inputpiccode_ck")
    public Object captchaResultEvent(String source, boolean verify_status) {
        // If a put throws, the trace is printed and the object is returned with the keys added so
        // far.
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("source", source);
            object.put("verify_status", verify_status);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    public interface CaptchaListerner {
        public void onSuccess(String captchaResult);

        public void onFailed();
    }


    public void setCaptchaListerner(CaptchaListerner captchaListerner) {
        this.captchaListerner = captchaListerner;
    }

    public void start() {

        // The SDK singleton is initialized again from the same configuration on every start.
        if (configuration != null) {
            mCaptcha = Captcha.getInstance().init(configuration);
        }

        mCaptcha.validate();

        System.out.println("start ------- >");
    }


    // 登录的异步操作类
    public class UserLoginTask extends AsyncTask<Void, Void, Boolean> {

        UserLoginTask() {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The background step does no work and always reports success, so onPostExecute always
            // goes on to show the captcha.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                // 开始验证
                mCaptcha.validate();
            }
        }

        @Override
        protected void onCancelled() {
            // Clears the reference, so later onCancel calls find no task to cancel.
            mLoginTask = null;
        }
    }
}
