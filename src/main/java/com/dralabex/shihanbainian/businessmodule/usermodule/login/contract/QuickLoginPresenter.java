/*
 * Sends the phone-number login flow's requests to the user HTTP service: requesting an SMS
 * captcha, checking it, logging in with it, logging in with a third-party account, looking up an
 * invite code and binding a third-party account to a phone number. Every method follows one
 * pattern. It puts its arguments into a JSONObject, posts that as an application/json body,
 * subscribes through toSubscribe with a success consumer and a ThrowableConsumer, and hands the
 * Disposable to mRxManager. Success consumers treat response code "0" as success and send any
 * other code to a failure callback on mView, so mView must be attached by the time a response
 * arrives.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.EncryptUtil;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.api.UserHttpService;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindNewBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginResultBean;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields of its own; each result goes back through the mView inherited from the contract's
 * base presenter.
 */
public class QuickLoginPresenter extends QuickLoginContract.Presenter {


    /**
     * Requests a captcha for mobile and type. Code "0" calls getCaptchaResult with the string
     * "true", and any other code passes the server message to showError.
     */
    @Override
    public void getCaptcha(@NonNull String mobile, @NonNull String type, String neCaptchaValidate) {
        // After repeated failures, send an RSA-encrypted marker so the server can require extra verification
        String captchaValidate = "";
        // Below 3 no marker is built, and captchaValidate is still sent as an empty string.
        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
            Map<String, String> map = new HashMap<>();
            map.put("failureNum", "3");
            // Seconds since the epoch as a decimal string, by integer division: 12345678 ms
            // becomes "12345".
            map.put("clientTime", System.currentTimeMillis() / 1000 + "");
            // The map is serialized to JSON such as {"failureNum":"3","clientTime":"12345"}, in
            // HashMap order, and the RSA output replaces the empty string.
            captchaValidate = EncryptUtil.encryptRSA(new Gson().toJson(map), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVlMeaLDuVHKAJculgKHvaDv/CFnRWuELkb1kDiF+2IkhUA/QRpu7Fzqe9gTI/+RYbcMa+1kFMhyD9jmmdqM1xiCf1K3QZmJ6Re+5OpkrLXh4jcvB8u2VobLThIMrvk7BCYmorRvBDFYHMHGHWNh1LHMYw9eTaWFjTA7yObxqF1QIDAQAB");
        }
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("type", type);
            // Android's JSONObject.put removes a key whose value is null, so a null
            // neCaptchaValidate leaves the field out instead of sending JSON null.
            object.put("NECaptchaValidate", neCaptchaValidate);
            object.put("captchaValidate", captchaValidate);
        } catch (JSONException e) {
            // The keys are non-null literals, so this catch only logs, and the request is sent
            // with whatever fields were already added.
            e.printStackTrace();
        }
        // Each method parses the same media type, and the body carries the object's compact
        // toString form.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, object.toString());
        Disposable disposable = toSubscribe(UserHttpService.getInstance().getCaptcha(body), new Consumer<CaptchaBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull CaptchaBean captchaBean) throws Exception {
                if ("0".equals(captchaBean.getCode())) {
                    mView.getCaptchaResult("true");
                } else {
                    mView.showError(captchaBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                // The base handling runs first, and then a fixed "failed to get captcha" message
                // reaches the view, so a transport error is never silent here.
                super.accept(throwable);
                mView.showError("获取验证码失败");
            }
        });
        // Keeps the subscription in mRxManager with the presenter's others; every method in this
        // class ends this way.
        mRxManager.add(disposable);
    }

    /**
     * Logs in with the mobile number, SMS captcha and uid; code "0" passes the login data to
     * showLogin.
     */
    @Override
    public void quickLogin(@NonNull String mobile, @NonNull String captcha, String uid, String invite_code) {
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("captcha", captcha);
            object.put("uid", uid);
            object.put("invite_code", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, object.toString());
        Disposable disposable = toSubscribe(UserHttpService.getInstance().quickLogin(body), new Consumer<LoginResultBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull LoginResultBean loginResultBean) throws Exception {
                if ("0".equals(loginResultBean.getCode())) {
                    mView.showLogin(loginResultBean.getData());
                } else {
                    // The second argument prefers the server's s_fail_reason when data exists and
                    // the reason is non-empty, and falls back to msg. With msg "fail" and
                    // s_fail_reason "", the view gets ("fail", "fail"); with s_fail_reason
                    // "locked", it gets ("fail", "locked").
                    mView.showLoginFail(loginResultBean.getMsg(), loginResultBean.getData()!=null&&!TextUtils.isEmpty(loginResultBean.getData().getS_fail_reason()) ? loginResultBean.getData().getS_fail_reason() : loginResultBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // A network error shows a toast instead of calling the view, so showLoginFail is
                // reached only for replies whose code is not "0".
                ToastUtil.showToast("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }

    /**
     * Checks a captcha for mobile and type: code "0" calls checkSuccess and any other code passes
     * the message to checkError. The plain ThrowableConsumer gives transport errors only its
     * default handling, and the view gets no callback for them.
     */
    @Override
    public void checkCaptcha(@NonNull String captcha, @NonNull String mobile, String type) {
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("captcha", captcha);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, object.toString());
        Disposable disposable = toSubscribe(UserHttpService.getInstance().checkCaptcha(body), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull CommonBaseBean captchaBean) throws Exception {
                if ("0".equals(captchaBean.getCode())) {
                    mView.checkSuccess();
                } else {
                    mView.checkError(captchaBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    /**
     * Logs in with a third-party account given by auth_type and union_id and sends the profile
     * fields with it; null arguments are left out of the body by JSONObject.put.
     */
    @Override
    public void authLogin(String auth_type, String head_url, String nick_name, String union_id, String uid, String invite_code) {
        JSONObject object = new JSONObject();
        try {
            object.put("auth_type", auth_type);
            object.put("head_url", head_url);
            object.put("nick_name", nick_name);
            object.put("union_id", union_id);
            object.put("uid", uid);
            object.put("invite_code", invite_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, object.toString());
        Disposable disposable = toSubscribe(UserHttpService.getInstance().authLogin(body), new Consumer<LoginResultBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull LoginResultBean loginResultBean) throws Exception {
                if ("0".equals(loginResultBean.getCode())) {
                    mView.authLoginData(loginResultBean.getData());
                } else {
                    // Uses the same fallback as quickLogin: a non-empty s_fail_reason if data is
                    // present, otherwise msg.
                    mView.authLoginError(loginResultBean.getMsg(), loginResultBean.getData()!=null&&!TextUtils.isEmpty(loginResultBean.getData().getS_fail_reason()) ? loginResultBean.getData().getS_fail_reason() : loginResultBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // Network errors reuse authLoginError with a null reason, so the view has to
                // accept a null second argument.
                mView.authLoginError("网络异常，请重试", null);
            }
        });
        mRxManager.add(disposable);
    }

    /**
     * Looks up an invite code. The data goes to showInviteInfo; the server message, or a fixed
     * network-error text on a transport failure, goes to showInviteInfoFail.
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

    /**
     * Binds a third-party account to mobile. invite_id is sent under the key invite_code,
     * customerId and rewardId are sent under snake_case keys, and invite_id is passed back to the
     * view with the result.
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
            public void accept(@io.reactivex.annotations.NonNull AuthBindNewBean bean) throws Exception {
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
                // Transport errors also end in authBindFailded, with a fixed network-error text in
                // place of a server message.
                mView.authBindFailded("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }

}
