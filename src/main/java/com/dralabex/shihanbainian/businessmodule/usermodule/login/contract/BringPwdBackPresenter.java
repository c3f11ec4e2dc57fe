/*
 * Implements password recovery. forgotSetPwd and getCaptcha build JSON bodies and post them
 * through UserHttpService, while pwdLogin goes through RetrofitUtil and passes its two values
 * directly. Each reply with code "0" reaches a success callback, and any other code or a thrown
 * error reaches the matching failure callback. Every subscription is added to the inherited
 * mRxManager. getCaptcha reads the shared static CaptchaUtil.CAPTCHA_NUMBER_TIMES counter, and
 * forgotSetPwd reads the static Config.uid at the moment it is called.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.utils.EncryptUtil;
import com.dralabex.common.config.Config;
import com.dralabex.shihanbainian.businessmodule.usermodule.api.UserHttpService;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginResultBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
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

public class BringPwdBackPresenter extends BringPwdBackContract.Presenter {

    @Override
    public void forgotSetPwd(String captcha, String mobile, String pwd, String type) {

        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("captcha", captcha);
            object.put("pwd", pwd);
            object.put("type", type);
            // invite_code is always sent as an empty string on this path.
            object.put("invite_code", "");
            // uid comes from the static Config.uid, not from a parameter, so it reflects whatever
            // value is stored there when this runs.
            object.put("uid", Config.uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , object.toString());

        Disposable disposable = toSubscribe(UserHttpService.getInstance().forgotSetPwd(body)
                , new Consumer<LoginResultBean>() {
                    @Override
                    public void accept(@NonNull LoginResultBean bean) throws Exception {
                        // Only code "0" counts as success; any other code shows the server
                        // message.
                        if ("0".equals(bean.getCode())) {
                            mView.setPwdSuccess();
                        } else {
                            mView.setPwdFailed(bean.getMsg());
                        }
                    }
                }
                , new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.setPwdFailed("网络异常，请重试");
                    }
                }
        );

        mRxManager.add(disposable);
    }

    @Override
    public void getCaptcha(String mobile, String type, String NECaptchaValidate) {

        String encrpttext = "";
        // 图形验证码失败达到3次后附带加密的失败信息
        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
            Map<String, String> map = new HashMap<>();
            map.put("failureNum", "3");
            // Client time is in whole seconds, e.g. 1234567 ms gives "1234".
            map.put("clientTime", System.currentTimeMillis() / 1000 + "");
            Gson gson = new Gson();
            String json = gson.toJson(map);
            encrpttext = EncryptUtil.encryptRSA(json, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVlMeaLDuVHKAJculgKHvaDv/CFnRWuELkb1kDiF+2IkhUA/QRpu7Fzqe9gTI/+RYbcMa+1kFMhyD9jmmdqM1xiCf1K3QZmJ6Re+5OpkrLXh4jcvB8u2VobLThIMrvk7BCYmorRvBDFYHMHGHWNh1LHMYw9eTaWFjTA7yObxqF1QIDAQAB");
        }

        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("type", type);
            object.put("NECaptchaValidate", NECaptchaValidate);
            object.put("captchaValidate", encrpttext);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , object.toString());

        // On a network error the base ThrowableConsumer runs first, then the view gets
        // getCaptchaFailed.
        Disposable disposable = toSubscribe(UserHttpService.getInstance().getCaptcha(body)
                , new Consumer<CaptchaBean>() {
                    @Override
                    public void accept(@NonNull CaptchaBean bean) throws Exception {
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
                        mView.getCaptchaFailed("网络异常，请重试");
                    }
                }
        );

        mRxManager.add(disposable);
    }

    @Override
    public void pwdLogin(String account, String pwd) {

        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().pwdLogin(account, pwd)
                , new Consumer<LoginBean>() {
                    @Override
                    public void accept(@NonNull LoginBean bean) throws Exception {
                        // A null reply is treated like a non-zero code and reported as a failed
                        // login.
                        if (bean!=null&&"0".equals(bean.getCode())) {
                            mView.loginSuccess(bean.getData());
                        } else {
                            mView.loginFailed();
                        }
                    }
                }
                , new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // loginFailed carries no message, so the view cannot tell a network error
                        // from a rejected login.
                        mView.loginFailed();
                    }
                }
        );

        mRxManager.add(disposable);
    }
}
