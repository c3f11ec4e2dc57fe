/*
 * Implements the mobile-change presenter. Each method creates a network call, subscribes to it
 * through toSubscribe with a success consumer and an error consumer, and adds the returned
 * Disposable to mRxManager. The two checking flows report to the view as a state string plus a
 * message, and use "0" for rejected or failed calls. getCaptcha builds its own JSON request body
 * and adds an RSA-encrypted failure record once CaptchaUtil.CAPTCHA_NUMBER_TIMES reaches 3.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.personal.CheckMobileBean;
import com.dralabex.baselibrary.bean.personal.MobileUpdateBean;
import com.dralabex.baselibrary.utils.EncryptUtil;
import com.dralabex.shihanbainian.businessmodule.usermodule.api.UserHttpService;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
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

public class UpdateMobilePresenter extends UpdateMobileContract.Presenter {
    @Override
    public void check_old_mobile(String mobile, String vercode) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().check_old_mobile(mobile, vercode), new Consumer<CheckMobileBean>() {
            @Override
            public void accept(CheckMobileBean bean) throws Exception {
                // A "0" code alone is not enough: data must also be present before its check state
                // is forwarded. Otherwise the view gets state "0" with the server msg.
                if ("0".equals(bean.getCode()) && bean.getData() != null) {
                    mView.check_old_mobile_result(bean.getData().getSh_check_state(), "");

                } else {
                    mView.check_old_mobile_result("0", bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable e) throws Exception {
                e.printStackTrace();
                // Network or parsing failures go to the same callback with state "0", so the view
                // handles every non-success outcome on one path.
                mView.check_old_mobile_result("0", e.getMessage());

            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void mobiel_change(String sh_current_mobile, String sh_fur_mobile, String sh_fur_vercode) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().mobiel_change(sh_current_mobile, sh_fur_mobile, sh_fur_vercode), new Consumer<MobileUpdateBean>() {
            @Override
            public void accept(MobileUpdateBean bean) throws Exception {
                // On success the server's own update status and message are forwarded unchanged.
                // Any other code, or a missing data object, becomes state "0" with the top-level
                // msg.
                if ("0".equals(bean.getCode()) && bean.getData() != null) {
                    mView.mobiel_change_result(bean.getData().getSh_update_status(),bean.getData().getSh_update_message());

                } else {
                    mView.mobiel_change_result("0",bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable e) throws Exception {
                e.printStackTrace();
                mView.mobiel_change_result("0", e.getMessage());

            }
        });
        mRxManager.add(disposable);
    }
    @Override
    public void getCaptcha(String mMobile,String type,String NECaptchaValidate) {
        String captchaValidate = "";
        // The extra payload is built only when the shared failure counter is 3 or more. Below
        // that, captchaValidate is sent as it was declared.
        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
            Map<String, String> maps = new HashMap<String, String>();
            // failureNum is always sent as "3", however far the counter has risen. clientTime is
            // in whole seconds: for example, 12345678 ms becomes "12345".
            maps.put("failureNum", "3");
            maps.put("clientTime",System.currentTimeMillis() / 1000 + "");
            // The map is serialized to JSON with Gson, then encrypted with the embedded RSA public
            // key to produce the captchaValidate field.
            String getstring = new Gson().toJson(maps);
            captchaValidate = EncryptUtil.encryptRSA(getstring, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVlMeaLDuVHKAJculgKHvaDv/CFnRWuELkb1kDiF+2IkhUA/QRpu7Fzqe9gTI/+RYbcMa+1kFMhyD9jmmdqM1xiCf1K3QZmJ6Re+5OpkrLXh4jcvB8u2VobLThIMrvk7BCYmorRvBDFYHMHGHWNh1LHMYw9eTaWFjTA7yObxqF1QIDAQAB");
        }

        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, and the body is still sent with whatever fields were
        // put before it.
        try {
            jsonObject.put("mobile", mMobile);
            jsonObject.put("type", type);
            jsonObject.put("NECaptchaValidate", NECaptchaValidate);
            jsonObject.put("captchaValidate", captchaValidate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Disposable disposable= toSubscribe(UserHttpService.getInstance().getCaptcha(body), new Consumer<CaptchaBean>() {
            @Override
            public void accept(@NonNull CaptchaBean bean) throws Exception {
                // Only code "0" counts as success; any other code passes the server msg to the
                // one-argument failure callback. Transport errors go to a plain ThrowableConsumer
                // rather than to a view callback.
                if ("0".equals(bean.getCode())){
                    mView.getCaptchaSuccess();
                }else {
                    mView.getCaptchaFailed(bean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }


}
