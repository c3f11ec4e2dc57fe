// Stand-in for NetEase's captcha SDK listener (com.netease.nis.captcha), not served here: how the
// captcha reports back.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String message);

    void onError(int code, String msg);

    void onClose();

    void onCancel();
}
