/*
 * Declares the forgot-password captcha step: a single captcha request whose outcome comes back
 * through getCaptchaResult or showError.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;

public interface ForgetPwdContract {
    interface View extends IGZGBaseView {
        /**
         * ForgetPwdPresenter passes the string "true" here on success.
         */
        void getCaptchaResult(String s);

        void showError(String check_login_captcha_invalid);
    }

    abstract class Presenter extends GZGBasePresenter<ForgetPwdContract.View> {

        public abstract void getCaptcha(@NonNull String mobile, @NonNull String type, String NECaptchaValidate);


    }
}
