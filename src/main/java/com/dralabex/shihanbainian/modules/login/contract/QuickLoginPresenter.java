/*
 * Runs the captcha request, the captcha login and the third-party login, and every result reaches
 * mView. Unlike the other login presenters, the captcha login goes through UserHttpService with an
 * inline JSON body, and its answer is copied field by field rather than by LoginDataMapper. All
 * failures, server or network, end in showError. The captcha request and the captcha login compare
 * the code as the string "0", and the third-party login compares it as the number 0.
 */
package com.dralabex.shihanbainian.modules.login.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.businessmodule.usermodule.api.UserHttpService;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthLoginBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginResultBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.login.beans.LoginBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Code "0" is success; any other code hands the server message to showError.
 */
public class QuickLoginPresenter extends QuickLoginContract.Presenter {

    @Override
    public void getCaptcha(String mobile, String type, String NECaptchaValidate) {
        // The captcha body comes from LoginDataMapper, shared with the other login screens.
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().getCaptcha(LoginDataMapper.captchaBody(mobile, type, NECaptchaValidate)), new Consumer<CaptchaBean>() {
            @Override
            public void accept(@NonNull CaptchaBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    // Success is reported as the literal text "true"; no data from the answer is
                    // passed on.
                    mView.getCaptchaResult("true");
                } else {
                    mView.showError(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // A network error reports a fixed captcha-failed text.
                mView.showError("获取验证码失败");
            }
        }));
    }

    /**
     * The captcha login answers with customer_id and token; the screen reads them as
     * sh_customer_id and sh_token.
     */
    @Override
    public void quickLogin(String mobile, String captcha) {
        // Builds the body here with only mobile and captcha. A JSONException is printed and the
        // body is still sent with whatever was put.
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("captcha", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // This login goes through UserHttpService, not RetrofitUtil, and answers with
        // LoginResultBean.
        mRxManager.add(toSubscribe(UserHttpService.getInstance().quickLogin(body), new Consumer<LoginResultBean>() {
            @Override
            public void accept(@NonNull LoginResultBean bean) throws Exception {
                if ("0".equals(bean.getCode()) && bean.getData() != null) {
                    LoginSuccessData result = bean.getData();
                    // A fresh LoginData gets only the customer id and token. Every other field
                    // keeps its default, so the screen must not rely on them after a captcha
                    // login.
                    LoginBean.LoginData data = new LoginBean.LoginData();
                    data.setSh_customer_id(result.getCustomer_id());
                    data.setSh_token(result.getToken());
                    mView.showLogin(data);
                } else {
                    mView.showError(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // A network error gives the fixed retry message after the shared handling.
                mView.showError("网络异常，请重试");
            }
        }));
    }

    @Override
    public void authLogin(String authType, String headUrl, String nickname, String unionId) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().authLogin(authType, headUrl, nickname, unionId), new Consumer<AuthLoginBean>() {
            @Override
            public void accept(@NonNull AuthLoginBean bean) throws Exception {
                // Numeric code. The data is moved into the screen's DataBean by a Gson round trip.
                if (bean.getCode() == 0 && bean.getData() != null) {
                    mView.authLoginData(LoginDataMapper.map(bean.getData(), com.dralabex.shihanbainian.modules.login.beans.AuthLoginBean.DataBean.class));
                } else {
                    mView.showError(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.showError("网络异常，请重试");
            }
        }));
    }
}
