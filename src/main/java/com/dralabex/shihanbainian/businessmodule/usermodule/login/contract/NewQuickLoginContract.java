/*
 * Declares the quick-login screen's callbacks and requests: third-party auth login, phone binding,
 * fetching ad data and looking up invite info. authBind and getInviteInfo take the same parameters
 * as in the phone-binding contract. The view's bind and invite callbacks have the same signatures
 * there too.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBgBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;

public interface NewQuickLoginContract {
    interface View extends IGZGBaseView {

        void authLoginData(LoginSuccessData data);
        /**
         * Unlike the bind failure callback, the error carries the server code as well as the
         * message.
         */
        void authLoginError(String code, String msg);
        void getAdInfoSuccess(LoginBgBean loginAdsBean);

        void authBindSuccess(String code,AuthBindData data,String msg,String inviteCode);
        void authBindFailded(String msg);

        void showError(String check_login_captcha_invalid);

        void showInviteInfo(InviteInfoData data);
        void showInviteInfoFail(String msg);

    }

    abstract class Presenter extends GZGBasePresenter<View> {

        /**
         * The order here is authType, headUrl, nickName, unionId, uid, inviteCode. It differs from
         * authBind's order, so callers must match positions carefully.
         */
        public abstract void authLogin(String authType, String headUrl, String nickName, String unionId, String uid, String inviteCode);
        public abstract void authBind(String authType, String mobile, String unionId,
                                      String invite_id, String uid, String nickName,
                                      String headImgUrl, String nonce, String customerId, String rewardId);
        public abstract void getAdInfo(String adPosition);

        public abstract void getInviteInfo(String invite_id);
    }
}
