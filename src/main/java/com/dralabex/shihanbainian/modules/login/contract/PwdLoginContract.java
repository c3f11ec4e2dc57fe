/*
 * Declares the password-login screen's side. Both the password login and the third-party login
 * report failure through the one loginFailed callback.
 */
package com.dralabex.shihanbainian.modules.login.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.login.beans.AuthLoginBean;
import com.dralabex.shihanbainian.modules.login.beans.LoginBean;

/**
 * Password login with the third-party login buttons (PasswordLoginActivity, PwdLoginFragment).
 */
public interface PwdLoginContract {

    interface View extends BaseView {
        void loginSuccess(LoginBean.LoginData data);

        void loginFailed(String msg);

        /**
         * Receives the third-party login answer data. Failures of that login arrive through
         * loginFailed.
         */
        void authLoginData(AuthLoginBean.DataBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void pwdLogin(String mobile, String pwd);

        public abstract void authLogin(String authType, String headUrl, String nickname, String unionId);
    }
}
