/*
 * Declares the set-new-password screen's contract: the View callbacks that report the results of a
 * password reset, a password login, an invite lookup and an account binding, and the abstract
 * Presenter operations that produce them. SetNewPwdPresenter implements the Presenter and calls
 * these callbacks from its response consumers.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;

public interface SetNewPwdContract {

    /**
     * Callbacks come mostly as success and failure pairs, one pair for each Presenter operation.
     */
    interface View extends IGZGBaseView {

        void loginSuccess(LoginBean.LoginData data);

        void setPwdSuccess(LoginSuccessData data);

        /**
         * s_fail_reason is null when the failure came from a transport error rather than a server
         * reply.
         */
        void setPwdFailed(String msg, String s_fail_reason);

        void loginFailed();

        void showInviteInfo(InviteInfoData data);

        void showInviteInfoFail(String msg);

        /**
         * Called for both accepted response codes, so code tells them apart; inviteCode is the
         * invite_id the request sent.
         */
        void authBindSuccess(String code, AuthBindData data, String msg, String inviteCode);

        void authBindFailded(String msg);
    }

    /**
     * GZGBasePresenter typed to View supplies the mView that implementations call back into.
     */
    abstract class Presenter extends GZGBasePresenter<View> {

        public abstract void forgotSetPwd(String captcha, String mobile, String pwd, String type);

        public abstract void pwdLogin(String mobile, String password);

        public abstract void getInviteInfo(String invite_code);

        public abstract void authBind(String auth_type, String mobile, String union_id, String invite_id, String uid, String nick_name, String headimgurl, String nonce, String customerId, String rewardId);

    }
}
