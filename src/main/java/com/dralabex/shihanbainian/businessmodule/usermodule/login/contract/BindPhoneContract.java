/*
 * Declares the callbacks and requests for binding a phone number to a third-party login. The view
 * receives paired success and failure callbacks for four requests: auth bind, captcha sending,
 * invite lookup and captcha check. The presenter is built on GZGBasePresenter and typed to this
 * View.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;

public interface BindPhoneContract {

    interface View extends IGZGBaseView {

        /**
         * code is passed through so the view can tell apart the server codes that both count as
         * success, and inviteCode echoes the invite value the caller sent.
         */
        void authBindSuccess(String code, AuthBindData data, String msg,String inviteCode);

        void authBindFailded(String msg);

        void getCaptchaSuccess();

        void getCaptchaFailed(String msg);

        void showInviteInfo(InviteInfoData data);
        void showInviteInfoFail(String msg);

        void checkSuccess(LoginSuccessData data);
        /**
         * msg is the server message; reason is the more specific failure text when the server
         * gives one, or null after a network error.
         */
        void checkFailded(String msg,String reason);
    }

    abstract class Presenter extends GZGBasePresenter<BindPhoneContract.View> {

        /**
         * All ten values are sent as one JSON body; invite_id travels under the key invite_code
         * and customerId under customer_id.
         */
        public abstract void authBind(String authType, String mobile, String unionId,
                                      String invite_id, String uid, String nickName,
                                      String headImgUrl, String nonce, String customerId, String rewardId);

        public abstract void getCaptcha(String mobile, String type, String NECaptchaValidate);

        public abstract void getInviteInfo(String invite_id);

        public abstract void checkCaptcha(@NonNull String captcha, @NonNull String mobile, String inviteCode,
                                          String invite_id, String shareid, String uid, String unionId, String authType,
                                          String nickName, String headImgUrl);
    }
}
