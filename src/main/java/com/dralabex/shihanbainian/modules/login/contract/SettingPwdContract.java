package com.dralabex.shihanbainian.modules.login.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.login.beans.LoginBean;

import java.util.Map;

/**
 * First password of a new account, with the inviter lookup and binding (SettingPasswordActivity,
 * SettingPwdFragment).
 */
public interface SettingPwdContract {

    interface View extends BaseView {
        /**
         * The account data the password request answered with.
         */
        void showResult(LoginBean.LoginData data);

        /**
         * The inviter was bound.
         */
        void bindSuccess();

        void loginSuccess(LoginBean.LoginData data);

        void loginFailed(String msg);

        void showInviteInfo(Map<String, String> map);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void setPwd(String pwd);

        public abstract void pwdLogin(String mobile, String pwd);

        public abstract void getInviteInfo(String code);

        public abstract void bindInvite(String customerId, String inviteId, String isReward);
    }
}
