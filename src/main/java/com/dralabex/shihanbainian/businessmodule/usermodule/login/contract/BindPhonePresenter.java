/*
 * Implements the phone-binding presenter. Each method packs its arguments into a JSON object,
 * posts it as a UTF-8 JSON body through UserHttpService, and maps the reply's code onto the
 * matching View callback. A code of "0" means success, and any other code or a thrown error goes
 * to the failure callback. Each subscription is added to mRxManager, and mView and mRxManager are
 * inherited from the base presenter rather than declared here. Before it sends a captcha request,
 * getCaptcha reads the static failure counter CaptchaUtil.CAPTCHA_NUMBER_TIMES, so that request
 * depends on state shared with the captcha code.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import android.text.TextUtils;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.utils.EncryptUtil;
import com.dralabex.shihanbainian.businessmodule.usermodule.api.UserHttpService;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindNewBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginResultBean;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhonePresenter extends BindPhoneContract.Presenter {

    @Override
    public void authBind(String authType, String mobile, String unionId, final String invite_id, String uid, String nickName, String headImgUrl, String nonce, String customerId, String rewardId) {

        JSONObject object = new JSONObject();
        try {
            object.put("auth_type", authType);
            object.put("mobile", mobile);
            object.put("union_id", unionId);
            object.put("invite_code", invite_id);
            object.put("uid", uid);
            object.put("nick_name", nickName);
            object.put("headimgurl", headImgUrl);
            object.put("nonce", nonce);
            object.put("customer_id", customerId);
            object.put("reward_id", rewardId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , object.toString());

        Disposable disposable = toSubscribe(UserHttpService.getInstance().authBind(body)
                , new Consumer<AuthBindNewBean>() {
                    @Override
                    public void accept(@NonNull AuthBindNewBean bean) throws Exception {
                        // Both "0" and "30000" reach authBindSuccess with the code attached, so
                        // the view must branch on it; a null or any other code goes to
                        // authBindFailded with the server's message.
                        if ("0".equals(bean.getCode())) {
                            mView.authBindSuccess(bean.getCode(), bean.getData(), bean.getMsg(), invite_id);
                        } else if ("30000".equals(bean.getCode())) {
                            mView.authBindSuccess(bean.getCode(), bean.getData(), bean.getMsg(), invite_id);
                        } else {
                            mView.authBindFailded(bean.getMsg());
                        }
                    }
                }
                , new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base handler processes the throwable before the view gets the fixed
                        // retry message.
                        super.accept(throwable);
                        mView.authBindFailded("网络异常，请重试");
                    }
                }
        );

        // The subscription is kept in mRxManager with the presenter's other subscriptions.
        mRxManager.add(disposable);
    }


    @Override
    public void getCaptcha(String mobile, String type, String NECaptchaValidate) {
        String encrpttext = "";
        // 图形验证码失败达到3次后附带加密的失败信息
        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
            Map<String, String> map = new HashMap<>();
            // The count is always reported as "3", whatever the counter's actual value above the
            // threshold.
            map.put("failureNum", "3");
            // Seconds, not milliseconds: 1234567 ms becomes "1234".
            map.put("clientTime", System.currentTimeMillis() / 1000 + "");
            Gson gson = new Gson();
            String json = gson.toJson(map);
            // The map is serialised to JSON by Gson and then encrypted with the embedded key
            // string.
            encrpttext = EncryptUtil.encryptRSA(json, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVlMeaLDuVHKAJculgKHvaDv/CFnRWuELkb1kDiF+2IkhUA/QRpu7Fzqe9gTI/+RYbcMa+1kFMhyD9jmmdqM1xiCf1K3QZmJ6Re+5OpkrLXh4jcvB8u2VobLThIMrvk7BCYmorRvBDFYHMHGHWNh1LHMYw9eTaWFjTA7yObxqF1QIDAQAB");

        }
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("type", type);
            object.put("NECaptchaValidate", NECaptchaValidate);
            // Below the threshold this field is sent as an empty string, not left out.
            object.put("captchaValidate", encrpttext);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , object.toString());

        Disposable disposable = toSubscribe(UserHttpService.getInstance().getCaptcha(body)
                , new Consumer<CaptchaBean>() {
                    @Override
                    public void accept(@NonNull CaptchaBean bean) throws Exception {
                        // Only code "0" counts as sent; otherwise the server message is shown.
                        if ("0".equals(bean.getCode())) {
                            mView.getCaptchaSuccess();
                        } else {
                            mView.getCaptchaFailed(bean.getMsg());
                        }
                    }
                }
                , new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.getCaptchaFailed("获取验证码失败，请重试");
                    }
                }
        );

        mRxManager.add(disposable);
    }

    @Override
    public void getInviteInfo(String invite_id) {
        JSONObject object = new JSONObject();
        try {
            object.put("invite_code", invite_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = toSubscribe(UserHttpService.getInstance().getInviteInfo(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , object.toString()))
                , new Consumer<InviteInfoBean>() {
                    @Override
                    public void accept(@NonNull InviteInfoBean bean) throws Exception {
                        if ("0".equals(bean.getCode())) {
                            mView.showInviteInfo(bean.getData());
                        } else {
                            mView.showInviteInfoFail(bean.getMsg());
                        }
                    }
                }
                , new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showInviteInfoFail("网络异常，请重试");
                    }
                }
        );
        mRxManager.add(disposable);

    }



    @Override
    public void checkCaptcha(@NonNull String captcha, @NonNull String mobile,  String inviteCode,
                             String invite_id, String shareid, String uid, String unionId, String authType, String nickName, String headImgUrl) {
        JSONObject object = new JSONObject();
        try {
            object.put("captcha", captcha);
            object.put("mobile", mobile);
            object.put("customer_id", invite_id);
            object.put("invite_code", shareid);
            object.put("uid", uid);
            object.put("union_id", unionId);
            object.put("auth_type", authType);
            object.put("nick_name", nickName);
            object.put("headimgurl", headImgUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , object.toString());
        // Here the disposable is added straight to mRxManager without a local variable.
        mRxManager.add(toSubscribe(UserHttpService.getInstance().thirdCheckCaptcha(body)
                , new Consumer<LoginResultBean>() {
                    @Override
                    public void accept(@NonNull LoginResultBean bean) throws Exception {
                        if ("0".equals(bean.getCode())) {
                            mView.checkSuccess(bean.getData());
                        } else {
                            String msg = bean.getMsg();
                            // The message starts as the server's msg and is replaced by
                            // s_fail_reason only when data is present and that reason is
                            // non-empty.
                            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getS_fail_reason())) {
                                msg = bean.getData().getS_fail_reason();
                            }
                            // The raw server message always goes first and the chosen reason
                            // second, so both are the same when no fail reason is given.
                            mView.checkFailded(bean.getMsg(),msg);
                        }
                    }
                }
                , new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // A network error passes null as the reason, so the view must handle a
                        // null second argument.
                        mView.checkFailded("网络异常，请重试",null);
                    }
                }
        ));
    }
}
