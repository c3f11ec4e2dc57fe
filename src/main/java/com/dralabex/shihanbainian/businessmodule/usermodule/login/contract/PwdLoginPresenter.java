/*
 * Implements the password-login presenter: each method builds a JSON body, posts it through
 * UserHttpService, and turns the reply into a call on the PwdLoginContract view. pwdLogin and
 * authLogin both report success through authLoginData, with false and true respectively, so the
 * screen handles both logins with one method. Replies succeed on code "0", and authBind also
 * succeeds on "30000". Any other code goes to a failure callback with the server's msg, and
 * transport errors reach the same failure callbacks with a fixed network-error message. Each
 * request's Disposable is added to mRxManager right after subscribing.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.common.config.Config;
import com.dralabex.shihanbainian.businessmodule.usermodule.api.UserHttpService;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindNewBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginResultBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PwdLoginPresenter extends PwdLoginContract.Presenter {

    @Override
    public void pwdLogin(String mobile, String password) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            // The uid comes from the global Config.uid rather than a parameter, and invite_code is
            // always an empty string, so password login never carries an invite code.
            jsonObject.put("uid", Config.uid);
            jsonObject.put("invite_code", "");
        } catch (JSONException e) {
            // A failed put is only logged, and the body is still built from whatever keys were
            // added.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        Disposable disposable = toSubscribe(UserHttpService.getInstance().pwdLogin(body),
                new Consumer<LoginResultBean>() {
                    @Override
                    public void accept(@NonNull LoginResultBean bean) throws Exception {
                        if (bean != null) {
                            // Success reuses authLoginData with isPwdLogin false rather than
                            // loginSuccess, and passes the server's msg along with the data.
                            if ("0".equals(bean.getCode())) {
                                mView.authLoginData(false,bean.getData(),bean.getMsg());
                            } else {
                                // The fail reason prefers data.s_fail_reason and falls back to
                                // msg. Msg "a" with reason "b" yields ("a", "b"), while missing
                                // data or an empty reason yields ("a", "a").
                                mView.loginFailed(bean.getMsg(),bean.getData() != null && !TextUtils.isEmpty(bean.getData().getS_fail_reason())?bean.getData().getS_fail_reason():bean.getMsg());
                            }
                        } else {
                            mView.loginFailed(bean.getMsg(),bean.getData() != null && !TextUtils.isEmpty(bean.getData().getS_fail_reason())?bean.getData().getS_fail_reason():bean.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // A transport failure goes to loginFailed, so the screen can reset its state.
                        mView.loginFailed("网络异常，请重试", null);
                    }
                });
        // Adding the Disposable to mRxManager keeps this request tracked with the presenter's
        // other subscriptions.
        mRxManager.add(disposable);
    }


    @Override
    public void authLogin(String authType, String headUrl, String nickName,
                          String unionId, String uid, String inviteCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The caller supplies uid and invite_code here, unlike pwdLogin, which takes them from
            // Config.uid and an empty string.
            jsonObject.put("auth_type", authType);
            jsonObject.put("head_url", headUrl);
            jsonObject.put("nick_name", nickName);
            jsonObject.put("union_id", unionId);
            jsonObject.put("uid", uid);
            jsonObject.put("invite_code", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());


        Disposable disposable = toSubscribe(UserHttpService.getInstance().authLogin(body),
                new Consumer<LoginResultBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull LoginResultBean bean) throws Exception {
                        if ("0".equals(bean.getCode())) {
                            // isPwdLogin true marks this reply as coming from third-party auth
                            // rather than password login.
                            mView.authLoginData(true,bean.getData(),bean.getMsg());
                        } else {
                            // On any code other than "0", the view gets msg plus s_fail_reason
                            // when the server filled it in, and otherwise msg twice.
                            mView.authLoginError(bean.getMsg(),bean.getData() != null && !TextUtils.isEmpty(bean.getData().getS_fail_reason())?bean.getData().getS_fail_reason():bean.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // The fail reason is null on this path, so the view has no server reason
                        // to show.
                        mView.authLoginError("网络异常，请重试",null);

                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void getInviteInfo(String inviteCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A single invite_code key is sent, and the reply's data is shown only when its code
            // is "0".
            jsonObject.put("invite_code", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        Disposable disposable = toSubscribe(UserHttpService.getInstance().getInviteInfo(body),
                new Consumer<InviteInfoBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull InviteInfoBean inviteInfoBean) throws Exception {
                        if ("0".equals(inviteInfoBean.getCode())) {
                            mView.showInviteInfo(inviteInfoBean.getData());
                        } else {
                            mView.showInviteInfoFail(inviteInfoBean.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showInviteInfoFail("网络异常，请重试");
                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void authBind(String authType, String mobile, String unionId,
                         String inviteid, String uid, String nickname,
                         String headimgurl, String nonce, String customer_id,
                         String reward_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_type", authType);
            jsonObject.put("mobile", mobile);
            jsonObject.put("union_id", unionId);
            // inviteid goes out as invite_code and is handed back unchanged to authBindSuccess, so
            // the view knows which invite code the bind used.
            jsonObject.put("invite_code", inviteid);
            jsonObject.put("uid", uid);
            jsonObject.put("nick_name", nickname);
            // Keep each key as it is: authLogin names the avatar head_url, but this request names
            // it headimgurl.
            jsonObject.put("headimgurl", headimgurl);
            jsonObject.put("nonce", nonce);
            jsonObject.put("customer_id", customer_id);
            jsonObject.put("reward_id", reward_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());


        Disposable disposable = toSubscribe(UserHttpService.getInstance().authBind(body),
                new Consumer<AuthBindNewBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull AuthBindNewBean authBindNewBean) throws Exception {
                        if ("0".equals(authBindNewBean.getCode())) {
                            mView.authBindSuccess(authBindNewBean.getCode(),
                                    authBindNewBean.getData(),authBindNewBean.getMsg(),inviteid);
                        } else if ("30000".equals(authBindNewBean.getCode())){
                            mView.authBindSuccess(authBindNewBean.getCode(),
                                    authBindNewBean.getData(),authBindNewBean.getMsg(),inviteid);
                        }else {
                            mView.authBindFailded(authBindNewBean.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // Network failures show a fixed message, and the throwable's own text is
                        // not passed to the view.
                        mView.authBindFailded("网络异常，请重试");

                    }
                });
        mRxManager.add(disposable);
    }
}
