/*
 * Declares how the phone-binding screen and its presenter talk. The screen calls a Presenter
 * method, each of which sends one request, and the presenter answers through the matching View
 * callback, such as getCaptchaSuccess or getCaptchaFailed. The data in these callbacks uses the
 * modules.login.beans types. onStart is empty, so nothing is requested until the screen asks.
 */
package com.dralabex.shihanbainian.modules.login.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.login.beans.AuthBindBean;

import java.util.Map;

/**
 * Binds a phone to the account, or to a third-party login, and then the inviter
 * (BindPhoneActivity).
 */
public interface BindPhoneContract {

    interface View extends BaseView {
        void getCaptchaSuccess();

        void getCaptchaFailed();

        void authBindSuccess(AuthBindBean.DataBean data);

        void authBindFailded(String msg);

        void bindSuccess();

        void bindFailded(String msg);

        void showInviteInfo(Map<String, String> map);

        void bindInviteSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void getCaptcha(String mobile, String type, String NECaptchaValidate);

        public abstract void getInviteInfo(String code);

        /**
         * isReward is passed through as text, unchanged.
         */
        public abstract void bindInvite(String customerId, String inviteId, String isReward);

        public abstract void bindMobile(String captcha, String mobile);

        public abstract void authBind(String authType, String captcha, String mobile, String unionId);
    }
}
