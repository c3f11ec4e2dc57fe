/*
 * Backs a quick-login screen by turning its calls into JSON POST bodies for UserHttpService and
 * routing each reply to a view callback. authLogin, getInviteInfo and authBind each build a
 * JSONObject and wrap it as a UTF-8 JSON RequestBody. Each then subscribes through toSubscribe,
 * with one Consumer for a parsed reply and a ThrowableConsumer for a failed call, and hands the
 * Disposable to mRxManager. A reply counts as success only when its code is the string "0", and
 * authBind also sends "30000" down the success path. getAdInfo instead uses toNewSubscribe with a
 * GZGBaseCallBack and passes on only the success data.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.businessmodule.usermodule.api.UserHttpService;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindNewBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBgBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginResultBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewQuickLoginPresenter extends NewQuickLoginContract.Presenter {

    @Override
    public void authLogin(String authType, String headUrl, String nickName, String unionId, String uid,
                          String inviteCode) {
        // Keys follow the server's snake_case names, so renaming any of them changes the request
        // the server sees. On Android a null argument drops its key, because JSONObject.put
        // removes the mapping for a null value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_type", authType);
            jsonObject.put("head_url", headUrl);
            jsonObject.put("nick_name", nickName);
            jsonObject.put("union_id", unionId);
            jsonObject.put("uid", uid);
            jsonObject.put("invite_code", inviteCode);
        } catch (JSONException e) {
            // If a put throws, the stack trace is only printed and the request still goes out with
            // the keys added before the failure.
            e.printStackTrace();
        }

        // The JSON text becomes the raw body with an explicit UTF-8 JSON media type, so non-ASCII
        // nicknames are encoded as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        Disposable disposable = toSubscribe(UserHttpService.getInstance().authLogin(body),
                new Consumer<LoginResultBean>() {
                    @Override
                    public void accept(@NonNull LoginResultBean bean) throws Exception {
                        // Comparing against the literal first means a null code falls to the else
                        // branch instead of throwing.
                        if ("0".equals(bean.getCode())) {
                            mView.authLoginData(bean.getData());
                        } else {
                            // The second argument prefers the server's s_fail_reason and falls
                            // back to msg. For code "1", msg "a" and s_fail_reason "b" the view
                            // gets ("a", "b"); with no data or an empty reason it gets ("a", "a").
                            mView.authLoginError(bean.getMsg(),bean.getData() != null && !TextUtils.isEmpty(bean.getData().getS_fail_reason())?bean.getData().getS_fail_reason():bean.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base consumer handles the throwable first. Then the view gets the
                        // exception's own message, which may be null, with a null fail reason.
                        super.accept(throwable);
                        mView.authLoginError(throwable.getMessage(),null);

                    }
                });
        // Keeping the Disposable in mRxManager groups this request with the presenter's other
        // subscriptions instead of leaving it untracked.
        mRxManager.add(disposable);
    }

    @Override
    public void getInviteInfo(String inviteCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("invite_code", inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        Disposable disposable = toSubscribe(UserHttpService.getInstance().getInviteInfo(body),
                new Consumer<InviteInfoBean>() {
                    @Override
                    public void accept(@NonNull InviteInfoBean inviteInfoBean) throws Exception {
                        // Only code "0" delivers the invite data; any other code shows the
                        // server's msg.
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

    @Override
    public void authBind(String authType, String mobile, String unionId, String inviteid, String uid,
                         String nickname, String headimgurl, String nonce, String customer_id,
                         String reward_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_type", authType);
            jsonObject.put("mobile", mobile);
            jsonObject.put("union_id", unionId);
            // The inviteid parameter is sent under invite_code and is also passed back to the view
            // on success, so the screen knows which code the bind used.
            jsonObject.put("invite_code", inviteid);
            jsonObject.put("uid", uid);
            jsonObject.put("nick_name", nickname);
            // This request names the avatar key headimgurl, unlike the head_url key that authLogin
            // sends.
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
                    public void accept(@NonNull AuthBindNewBean authBindNewBean) throws Exception {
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
                        // Unlike the other two requests here, a transport failure shows a fixed
                        // network-error message rather than the exception text.
                        mView.authBindFailded("网络异常，请重试");

                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void getAdInfo(String adCode){
        // Only the success callback is overridden, and the view gets getData() exactly as the
        // response holds it.
        mRxManager.add(toNewSubscribe(UserHttpService.getInstance().getAdInfo(adCode), new GZGBaseCallBack<CommonBaseResponse<LoginBgBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<LoginBgBean> commonBaseResponse) {
                mView.getAdInfoSuccess(commonBaseResponse.getData());
            }
        }));

    }
}
