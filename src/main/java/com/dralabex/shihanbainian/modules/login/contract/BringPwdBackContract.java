/*
 * Declares the forgotten-password flow. The presenter sends a captcha request, a password-reset
 * request and a password login, and reports each outcome through a success and failure pair on
 * View. Only loginSuccess carries data. onStart is empty, so the screen starts each step itself.
 */
package com.dralabex.shihanbainian.modules.login.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.login.beans.LoginBean;

/**
 * Forgotten password: captcha, new password, then a login with it (BringPwdBackActivity,
 * ResetPwdFragment).
 */
public interface BringPwdBackContract {

    interface View extends BaseView {
        void setPwdSuccess();

        void setPwdFailed();

        void getCaptchaSuccess();

        /**
         * Receives the server message, or a fixed text when the request itself fails.
         */
        void getCaptchaFailed(String msg);

        void loginSuccess(LoginBean.LoginData loginData);

        void loginFailed();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void getCaptcha(String mobile, String type, String NECaptchaValidate);

        public abstract void forgotSetPwd(String captcha, String mobile, String pwd);

        public abstract void pwdLogin(String mobile, String pwd);
    }
}
