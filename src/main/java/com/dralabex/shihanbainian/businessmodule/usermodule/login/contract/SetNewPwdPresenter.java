/*
 * Handles the set-new-password screen's requests: resetting a forgotten password with an SMS
 * captcha, logging in with mobile and password, looking up an invite code and binding a
 * third-party account. Three methods post JSON bodies through UserHttpService. pwdLogin instead
 * passes its arguments straight to RetrofitUtil. Each method subscribes with toSubscribe, sends
 * code "0" to a success callback on mView and other codes to a failure callback, and adds the
 * Disposable to mRxManager.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import android.text.TextUtils;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.common.config.Config;
import com.dralabex.shihanbainian.businessmodule.usermodule.api.UserHttpService;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindNewBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginResultBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SetNewPwdPresenter extends SetNewPwdContract.Presenter {

    /**
     * Sets the new password pwd for mobile, checked with captcha and type. uid comes from the
     * global Config.uid rather than a parameter, and invite_code is always sent empty.
     */
    @Override
    public void forgotSetPwd(String captcha, String mobile, String pwd, String type) {
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("captcha", captcha);
            object.put("pwd", pwd);
            object.put("type", type);
            object.put("invite_code", "");
            // A null Config.uid makes JSONObject.put drop the key, so the request then carries no
            // uid field.
            object.put("uid", Config.uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, object.toString());
        Disposable disposable = toSubscribe(UserHttpService.getInstance().forgotSetPwd(body), new Consumer<LoginResultBean>() {
            @Override
            public void accept(@NonNull LoginResultBean loginResultBean) throws Exception {
                if ("0".equals(loginResultBean.getCode())) {
                    mView.setPwdSuccess(loginResultBean.getData());
                } else {
                    // The failure reason prefers a non-empty s_fail_reason from data and otherwise
                    // repeats msg, so the second argument is never null on this path unless msg
                    // is.
                    mView.setPwdFailed(loginResultBean.getMsg(), loginResultBean.getData()!=null&&!TextUtils.isEmpty(loginResultBean.getData().getS_fail_reason()) ? loginResultBean.getData().getS_fail_reason() : loginResultBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // Transport errors pass the throwable's message, which can be null, together with
                // a null reason.
                mView.setPwdFailed(throwable.getMessage(), null);
            }
        });
        mRxManager.add(disposable);
    }

    /**
     * Logs in with mobile and password passed as plain arguments to RetrofitUtil.pwdLogin. A null
     * bean or any code other than "0" calls loginFailed, which carries no message. Transport
     * errors get only ThrowableConsumer's default handling and do not call loginFailed.
     */
    @Override
    public void pwdLogin(String mobile, String password) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().pwdLogin(mobile, password), new Consumer<LoginBean>() {
            @Override
            public void accept(@NonNull LoginBean loginBean) throws Exception {
                // The null check comes first, so getCode is never called on a null bean.
                if (loginBean == null||!"0".equals(loginBean.getCode())) {
                    mView.loginFailed();
                } else {
                    mView.loginSuccess(loginBean.getData());
                }
            }
        }, new ThrowableConsumer());

        mRxManager.add(disposable);
    }

    /**
     * Same request and routing as the quick-login invite lookup, except that a transport error
     * passes throwable.getMessage(), possibly null, to showInviteInfoFail instead of fixed text.
     */
    @Override
    public void getInviteInfo(String invite_code) {
        JSONObject object = new JSONObject();
        try {
            object.put("invite_code", invite_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, object.toString());
        Disposable disposable = toSubscribe(UserHttpService.getInstance().getInviteInfo(body), new Consumer<InviteInfoBean>() {
            @Override
            public void accept(@NonNull InviteInfoBean inviteInfoBean) throws Exception {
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
                mView.showInviteInfoFail(throwable.getMessage());
            }
        });
        mRxManager.add(disposable);
    }

    /**
     * Builds the same request as QuickLoginPresenter.authBind: invite_id is sent as invite_code
     * and returned to the view, and codes "0" and "30000" both reach authBindSuccess.
     */
    @Override
    public void authBind(String auth_type, String mobile, String union_id, String invite_id, String uid, String nick_name, String headimgurl, String nonce, String customerId, String rewardId) {
        JSONObject object = new JSONObject();
        try {
            object.put("auth_type", auth_type);
            object.put("mobile", mobile);
            object.put("union_id", union_id);
            object.put("invite_code", invite_id);
            object.put("uid", uid);
            object.put("nick_name", nick_name);
            object.put("headimgurl", headimgurl);
            object.put("nonce", nonce);
            object.put("customer_id", customerId);
            object.put("reward_id", rewardId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, object.toString());
        Disposable disposable = toSubscribe(UserHttpService.getInstance().authBind(body), new Consumer<AuthBindNewBean>() {
            @Override
            public void accept(@NonNull AuthBindNewBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    mView.authBindSuccess(bean.getCode(), bean.getData(), bean.getMsg(), invite_id);
                } else if ("30000".equals(bean.getCode())) {
                    mView.authBindSuccess(bean.getCode(), bean.getData(), bean.getMsg(), invite_id);
                } else {
                    mView.authBindFailded(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // Transport failures use a fixed network-error text, unlike this class's other
                // methods, which forward throwable.getMessage().
                mView.authBindFailded("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }

}
