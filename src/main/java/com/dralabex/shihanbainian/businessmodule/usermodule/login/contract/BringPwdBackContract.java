/*
 * Declares the password-recovery screen's callbacks and requests: setting a new password, sending
 * a captcha and logging in with a password. Unlike the phone-binding contract, it is built on
 * BasePresenter and BaseView.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBean;

public interface BringPwdBackContract {

    interface View extends BaseView {

        void setPwdSuccess();

        void setPwdFailed(String msg);

        void getCaptchaSuccess();

        void getCaptchaFailed(String msg);

        void loginFailed();

        void loginSuccess(LoginBean.LoginData loginData);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void forgotSetPwd(String captcha, String mobile, String pwd, String type);

        public abstract void getCaptcha(String mobile, String type, String NECaptchaValidate);

        public abstract void pwdLogin(String mobile, String pwd);

        /**
         * Left empty, so starting this presenter triggers no request by itself.
         */
        @Override
        public void onStart() {

        }
    }


}
