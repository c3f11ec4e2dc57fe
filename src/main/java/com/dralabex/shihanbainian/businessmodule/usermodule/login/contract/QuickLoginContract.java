/*
 * Declares the quick-login roles: an abstract Presenter tied to this View through
 * GZGBasePresenter<View>, and the callbacks the View must provide. Its presenter adds captcha
 * requests and a captcha-based login to the third-party auth, invite-lookup and bind requests also
 * found in PwdLoginContract. The View splits results into separate success and failure callbacks
 * for each request.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;

public interface QuickLoginContract {

    abstract class Presenter extends GZGBasePresenter<View> {

        public abstract void getCaptcha(@NonNull String mobile, @NonNull String type,String inviteCode);

        public abstract void checkCaptcha(@NonNull String captcha, @NonNull String mobile,String type);

        public abstract void quickLogin(@NonNull String mobile, @NonNull String captcha, String inviteCode, String reward_id);
        public abstract void authLogin(String authType, String headUrl, String nickName,
                                       String unionId, String uid, String inviteCode);
        public abstract void getInviteInfo(String inviteCode);
        public abstract void authBind(String authType, String mobile, String unionId,
                                      String inviteId, String uid, String nickname,
                                      String headimgurl, String nonce, String customer_id,
                                      String reward_id);
    }

    interface View extends IGZGBaseView {
        void getCaptchaResult(String data);

        void showError(String msg);

        void checkSuccess();

        void checkError(String msg);

        void showLogin(LoginSuccessData data);

        void showLoginFail(String msgm, String failReason);
        /**
         * Unlike the PwdLoginContract version, authLoginData takes only the data, with no
         * isPwdLogin flag and no msg.
         */
        void authLoginData(LoginSuccessData loginSuccessData);
        void authLoginError(String errMsg,String failReason);
        void showInviteInfo(InviteInfoData inviteInfoData);
        void showInviteInfoFail(String errMsg);
        void authBindSuccess(String code, AuthBindData authBindData, String msg,
                             String inviteId);
        void authBindFailded(String errMsg);
    }

}
