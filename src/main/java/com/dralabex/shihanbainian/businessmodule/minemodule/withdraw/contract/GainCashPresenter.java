/*
 * Implements the withdrawal presenter: each method builds a request, subscribes to the matching
 * HTTP service through toSubscribe, and passes the result to mView. balanceCashAdd and getCaptcha
 * send a JSON body and show and hide the commit loading indicator around the call. getBankCard
 * sends no body and shows no loader. Every subscription is added to mRxManager, and every success
 * callback branches on whether the response code is zero.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.EncryptUtil;
import com.dralabex.shihanbainian.businessmodule.minemodule.api.MineHttpService;
import com.dralabex.shihanbainian.modules.cash.bean.WithDrawSuccessBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.api.SettingHttpService;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankCardBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.api.UserHttpService;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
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

public class GainCashPresenter extends GainCashContract.Presenter {
    @Override
    public void balanceCashAdd(String bankcard_certification_id, String balance, String captcha, String is_sign_contract) {
        // Both the success callback and the error callback hide this loader, so it is cleared once
        // the request finishes either way.
        mView.baseShowCommitLoading("正在提交...");
        JSONObject jsonObject = new JSONObject();
        try {
            //选中银行卡id
            jsonObject.put("bankcard_certification_id", bankcard_certification_id);
            //输入的验证码
            jsonObject.put("captcha", captcha);
            //提现金额
            jsonObject.put("balance", balance);
            jsonObject.put("is_sign_contract", is_sign_contract);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as the raw request body, with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable subscribe = toSubscribe(MineHttpService.getInstance().
                balanceCashAdd(body), new Consumer<WithDrawSuccessBean>() {
            @Override
            public void accept(@NonNull WithDrawSuccessBean tradeData) throws Exception {
                mView.baseHiddenCommitLoading();
                // The code is compared as the string "0". Any other value, including null, counts
                // as a failure, and the server message goes to applyFailed.
                if ("0".equals(tradeData.getCode())) {
                    mView.applySuccess(tradeData.getMsg());
                } else {
                    mView.applyFailed(tradeData.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable t) throws Exception {
                // The base ThrowableConsumer handles the throwable first. Then the loader is
                // hidden and a generic network-error toast is shown, and applyFailed is not
                // called.
                super.accept(t);
                mView.baseHiddenCommitLoading();
                ToastUtil.showToast("网络异常，请重试");
            }
        });
        // Registered with mRxManager alongside the presenter's other subscriptions.
        mRxManager.add(subscribe);
    }

    @Override
    public void getCaptcha(String mobile, String type, String necaptchaValidate, boolean showLoading) {
        // The loader is shown only on request, but both callbacks below hide it whether or not it
        // was shown.
        if (showLoading) {
            mView.baseShowCommitLoading("正在提交...");
        }
        String captcha = "";
        // Once CAPTCHA_NUMBER_TIMES reaches three or more, a JSON map with a fixed failureNum of 3
        // and the client time in whole seconds is encrypted and sent as captchaValidate. Below
        // three, captcha stays empty. For example, a currentTimeMillis of 1234567 gives a
        // clientTime of "1234".
        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
            Map<String, String> map = new HashMap<>();
            map.put("failureNum", "3");
            map.put("clientTime", System.currentTimeMillis() / 1000 + "");
            captcha = EncryptUtil.encryptRSA(new Gson().toJson(map), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVlMeaLDuVHKAJculgKHvaDv/CFnRWuELkb1kDiF+2IkhUA/QRpu7Fzqe9gTI/+RYbcMa+1kFMhyD9jmmdqM1xiCf1K3QZmJ6Re+5OpkrLXh4jcvB8u2VobLThIMrvk7BCYmorRvBDFYHMHGHWNh1LHMYw9eTaWFjTA7yObxqF1QIDAQAB");
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("type", type);
            jsonObject.put("NECaptchaValidate", necaptchaValidate);
            jsonObject.put("captchaValidate", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = toSubscribe(UserHttpService.getInstance().getCaptcha(body), new Consumer<CaptchaBean>() {
                    @Override
                    public void accept(@NonNull CaptchaBean captchaBean) throws Exception {
                        mView.baseHiddenCommitLoading();
                        // Uses the same string comparison as balanceCashAdd, and the server
                        // message goes to the one-argument getCaptchaFailed.
                        if ("0".equals(captchaBean.getCode())) {
                            mView.getCaptchaSuccess();
                        } else {
                            mView.getCaptchaFailed(captchaBean.getMsg());
                        }
                    }
                },
                new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.baseHiddenCommitLoading();
                        ToastUtil.showToast("网络异常，请重试");
                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void getBankCard() {
        // The error path here is a plain Consumer rather than a ThrowableConsumer, so it shows no
        // toast and reports through getBankCardFail instead.
        mRxManager.add(toSubscribe(SettingHttpService.getInstance().getBankCard(),
                (Consumer<CommonBaseResponse>) response -> {
                    // Here the code is compared as a number, not as the string used in the other
                    // two methods.
                    if (response.getCode() == 0) {
                        // The data is cast to NewBankCardBean, and any other type throws a
                        // ClassCastException inside this callback.
                        mView.showBankCard((NewBankCardBean) response.getData());
                    } else {
                        mView.getBankCardFail(response.getMsg());
                    }
                    // Runs after either branch when data is present and passes the
                    // withdrawContract of the response data.
                    if (response.getData() != null) {
                        mView.showDialogInfoData(((NewBankCardBean) response.getData()).withdrawContract);
                    }
                }, (Consumer<Throwable>) e -> {
                    e.printStackTrace();
                    mView.getBankCardFail("网络异常，请重试");
                }));
    }
}
