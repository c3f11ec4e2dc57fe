/*
 * Implements the bank card presenter by turning each request into an RxJava subscription added to
 * mRxManager and mapping the reply onto the view. Two reply styles appear. CommonBaseResponse
 * carries an integer code, while OperateResultBean and CaptchaBean carry a code compared with the
 * string "0". In both styles zero means success, and any other code passes the server message to
 * the failure callback. Request bodies are org.json objects sent through OkHttp as UTF-8 JSON.
 * Network errors go to the matching view failure callback, except in getCaptcha, which gives them
 * to ThrowableConsumer.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.EncryptUtil;
import com.dralabex.shihanbainian.businessmodule.settingmodule.api.SettingHttpService;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankCardBean;
import com.dralabex.shihanbainian.modules.cash.bean.OperateResultBean;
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

public class BankCardManagePresenter extends BankCardManageContract.Presenter {

    @Override
    public void getBank() {
        // toSubscribe pairs the request with a success consumer and an error consumer, and the
        // Disposable it returns is kept by mRxManager.
        mRxManager.add(toSubscribe(SettingHttpService.getInstance().getBank(), new Consumer<CommonBaseResponse<NewBankBean>>() {
            @Override
            public void accept(CommonBaseResponse<NewBankBean> userInfoBeanCommonBaseBean) throws Exception {
                // The integer code 0 means success, and the data is passed to the view without a
                // null check.
                if (userInfoBeanCommonBaseBean.getCode() == 0) {
                    mView.getBankSuccess(userInfoBeanCommonBaseBean.getData());
                } else {
                    mView.getBankFailed(userInfoBeanCommonBaseBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // The exception's own message is passed on, and a Throwable's message can be null.
                mView.getBankFailed(throwable.getMessage());
            }
        }));
    }

    @Override
    public void bankManage(String mobile, String bankcardCertificationId, String bankcardNumber,
                           String bankCode, String bankMobile,
                           String businessLicenceId, String captcha) {

        JSONObject jsonObject = new JSONObject();
        try {
            // org.json's put removes the key when the value is null, so a null argument leaves
            // that field out of the body instead of sending null.
            jsonObject.put("bankcard_certification_id", bankcardCertificationId);
            jsonObject.put("bankcard_number", bankcardNumber);
            jsonObject.put("bank_code", bankCode);
            jsonObject.put("bank_mobile", bankMobile);
            jsonObject.put("captcha", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(SettingHttpService.getInstance().cardManage(body), (Consumer<OperateResultBean>) bean -> {

            // The code is a string here, so writing "0".equals also treats a null code as a
            // failure without throwing.
            if ("0".equals(bean.getCode())) {
                mView.BankManageSuccess();
            } else {
                mView.BankManageFailed(bean.getMsg());
            }
        }, (Consumer<Throwable>) throwable -> {
            throwable.printStackTrace();
            // Network errors show a fixed "network error, please retry" message instead of the
            // exception text.
            mView.BankManageFailed("网络异常，请重试");
        }));
    }

    @Override
    public void bankRemove(String bankcardCertificationId) {

        // Same flow as bankManage, with only the certification id in the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bankcard_certification_id", bankcardCertificationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(SettingHttpService.getInstance().cardRemove(body), (Consumer<OperateResultBean>) bean -> {

            if ("0".equals(bean.getCode())) {
                mView.BankRemoveSuccess();
            } else {
                mView.BankRemoveFailed(bean.getMsg());
            }
        }, (Consumer<Throwable>) throwable -> {
            throwable.printStackTrace();
            mView.BankRemoveFailed("网络异常，请重试");
        }));
    }

    @Override
    public void getSettingBankCardInfo() {
        // Shows the full-page loader before the request, and both consumers below hide it again.
        mView.baseShowPageLoading(false);
        mRxManager.add(toSubscribe(SettingHttpService.getInstance().getBankCard(), new Consumer<CommonBaseResponse<NewBankCardBean>>() {
            @Override
            public void accept(CommonBaseResponse<NewBankCardBean> settingAddressInfoBeanCommonBaseBean) throws Exception {
                mView.baseHiddenPageLoading();
                // Every reply first sets page state 0. A non-zero code then overwrites it with 2,
                // the same state a network error sets. For example, code 5 ends in state 2 with
                // the server message passed to getBankCardFail.
                mView.baseRefreshPageState(0);
                if (settingAddressInfoBeanCommonBaseBean.getCode() == 0) {
                    mView.showBankCard(settingAddressInfoBeanCommonBaseBean.getData());
                } else {
                    mView.baseRefreshPageState(2);
                    mView.getBankCardFail(settingAddressInfoBeanCommonBaseBean.getMsg());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mView.baseHiddenPageLoading();
                mView.baseRefreshPageState(2);
                // Unlike a server error code, a network error shows a toast here and also notifies
                // the view.
                ToastUtil.showToast("网络异常，请重试");
                mView.getBankCardFail("网络异常，请重试");
            }
        }));
    }

    @Override
    public void getCaptcha(String mobile, String type, String NECaptchaValidate) {
        String captchaValidate = "";
        // Once CAPTCHA_NUMBER_TIMES reaches 3, captchaValidate becomes a Gson-built map with
        // failureNum "3" and clientTime, encrypted by EncryptUtil.encryptRSA with the key string
        // given below. Below 3 it stays empty and is still sent.
        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
            Map requestBodyMap = new HashMap();
            requestBodyMap.put("failureNum", "3");
            // Integer division drops the milliseconds, so 12345678 ms becomes clientTime "12345".
            requestBodyMap.put("clientTime", "" + (System.currentTimeMillis() / 1000));
            Gson gson = new Gson();
            String json_data = gson.toJson(requestBodyMap);
            captchaValidate = EncryptUtil.encryptRSA(json_data,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVlMeaLDuVHKAJculgKHvaDv/CFnRWuELkb1kDiF+2IkhUA/QRpu7Fzqe9gTI/+RYbcMa+1kFMhyD9jmmdqM1xiCf1K3QZmJ6Re+5OpkrLXh4jcvB8u2VobLThIMrvk7BCYmorRvBDFYHMHGHWNh1LHMYw9eTaWFjTA7yObxqF1QIDAQAB");
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("type", type);
            jsonObject.put("NECaptchaValidate", NECaptchaValidate);
            jsonObject.put("captchaValidate", captchaValidate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Network errors go to ThrowableConsumer rather than to a view callback, so
        // getCaptchaFailed receives only server-side failures.
        Disposable subscribe = toSubscribe(UserHttpService.getInstance().getCaptcha(body), new Consumer<CaptchaBean>() {
            @Override
            public void accept(@NonNull CaptchaBean captchaBean) throws Exception {
                if ("0".equals(captchaBean.getCode())) {
                    mView.getCaptchaSuccess();
                } else {
                    mView.getCaptchaFailed(captchaBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(subscribe);
    }
}
