/*
 * Declares the two roles for password login: a Presenter base bound to this View through
 * GZGBasePresenter<View>, and the View callbacks that its replies drive. Besides the password
 * request, the presenter offers the same third-party auth, invite-lookup and bind requests as the
 * quick-login contract.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;

public interface PwdLoginContract {

    abstract class Presenter extends GZGBasePresenter<View> {

        public abstract void pwdLogin(String mobile, String password);
        public abstract void authLogin(String authType, String headUrl, String nickName,
                                       String unionId, String uid, String inviteCode);
        public abstract void getInviteInfo(String inviteCode);
        public abstract void authBind(String authType, String mobile, String unionId,
                                      String inviteId, String uid, String nickname,
                                      String headimgurl, String nonce, String customer_id,
                                      String reward_id);
    }

    interface View extends IGZGBaseView {
        void loginSuccess(LoginBean.LoginData loginData);
        void loginFailed(String errMsg,String failReason);
        /**
         * isPwdLogin lets one callback serve both password login (false) and third-party login
         * (true), since both return LoginSuccessData.
         */
        void authLoginData(boolean isPwdLogin,LoginSuccessData loginSuccessData,String msg);
        void authLoginError(String errMsg,String failReason);
        void showInviteInfo(InviteInfoData inviteInfoData);
        void showInviteInfoFail(String errMsg);
        /**
         * code is passed through so the screen can tell which success code arrived, and inviteId
         * carries back the invite code sent in the request.
         */
        void authBindSuccess(String code, AuthBindData authBindData, String msg,
                             String inviteId);
        void authBindFailded(String errMsg);
    }

}
