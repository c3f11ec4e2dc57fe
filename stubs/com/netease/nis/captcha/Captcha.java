// Stand-in for NetEase's captcha SDK (com.netease.nis.captcha), not served here: the captcha is loaded
// from NetEase's server, which can't be reached from here, so validate() reports an error (no server) and
// then that the captcha closed, posted on the main Looper to the configured listener.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {
    /** Error code this stand-in reports when the captcha server can't be reached. */
    private static final int ERROR_NO_SERVER = -1;

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration mConfiguration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaListener listener = mConfiguration == null ? null : mConfiguration.listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ERROR_NO_SERVER, "captcha server can't be reached");
                listener.onClose();
            }
        });
    }
}
