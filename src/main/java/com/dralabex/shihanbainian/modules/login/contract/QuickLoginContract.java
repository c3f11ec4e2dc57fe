/*
 * Declares the captcha-login screen's side. The presenter requests a captcha, logs in with it, or
 * logs in through a third party, and reports each success through its own callback. All failures,
 * from any of the three, go through showError.
 */
package com.dralabex.shihanbainian.modules.login.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.login.beans.AuthLoginBean;
import com.dralabex.shihanbainian.modules.login.beans.LoginBean;

/**
 * Captcha login with the third-party login buttons (QuickLoginActivity, QuickLoginFragment).
 */
public interface QuickLoginContract {

    interface View extends BaseView {
        /**
         * "true" when the code was sent.
         */
        void getCaptchaResult(String data);

        void showLogin(LoginBean.LoginData data);

        void authLoginData(AuthLoginBean.DataBean data);

        /**
         * Receives the server message, or a fixed text when the request itself fails.
         */
        void showError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void getCaptcha(String mobile, String type, String NECaptchaValidate);

        public abstract void quickLogin(String mobile, String captcha);

        public abstract void authLogin(String authType, String headUrl, String nickname, String unionId);
    }
}
