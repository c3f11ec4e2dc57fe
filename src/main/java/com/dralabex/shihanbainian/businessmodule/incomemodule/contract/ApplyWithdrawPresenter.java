/*
 * Runs the withdrawal flow's network calls. Each method builds its request through RetrofitUtil2,
 * subscribes with toSubscribe and adds the Disposable to mRxManager. It maps response code 0 to
 * the view's success method, and other codes or thrown errors to a failure method carrying the
 * server message or a fixed network-error text. Methods that post data put it in a JSON object and
 * send it as a UTF-8 JSON request body. Methods given a ProgressLoginDialog show it with a loading
 * text before sending and dismiss it in both outcomes.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.utils.EncryptUtil;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model.DealerBankCardBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ApplyWithdrawBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.WithdrawChargeBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyWithdrawPresenter extends ApplyWithdrawContract.Presenter {
    @Override
    public void getWithdrawPreviewData() {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().getWithdrawPreviewData(), new Consumer<CommonBaseResponse<ApplyWithdrawBean>>() {
            @Override
            public void accept(CommonBaseResponse<ApplyWithdrawBean> BeanCommonBaseResponse) throws Exception {
                if(BeanCommonBaseResponse.getCode()==0){//请求成功
                    mView.showData(BeanCommonBaseResponse.getData());
                }else {//请求失败
                    // On a nonzero code the url is read from the response data, so this branch
                    // expects the server to send data along with the error.
                    mView.showFailed(BeanCommonBaseResponse.getCode(),BeanCommonBaseResponse.getMsg(),BeanCommonBaseResponse.getData().url);
                }
            }
        }, new ThrowableConsumer(){
            @Override
            public void accept(Throwable e) throws Exception {
                // A network failure reports code -1 and an empty url, so the view can tell it
                // apart from a server error code.
                mView.showFailed(-1,"网络异常，请重试","");
                super.accept(e);
            }
        }));
    }

    @Override
    public void applyWithdraw(String bankCardId, String amount, String mobile, String code, ProgressLoginDialog dialog) {
        // The dialog is shown before the body is built and dismissed in each callback, success or
        // failure.
        dialog.show();
        dialog.setDesc("正在加载");
        JSONObject jsonObject = new JSONObject();
        // These put calls take String values, which org.json accepts. A null argument just leaves
        // its key out of the body, and the catch only logs.
        try {
            jsonObject.put("bankcard_cert_id",bankCardId);
            jsonObject.put("amount",amount);
            jsonObject.put("mobile",mobile);
            jsonObject.put("captcha",code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example body: {"bankcard_cert_id":"c1","amount":"100","mobile":"m","captcha":"1234"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().applyWithdraw(body), new Consumer<CommonBaseResponse<ApplyWithdrawBean>>() {
            @Override
            public void accept(CommonBaseResponse<ApplyWithdrawBean> BeanCommonBaseResponse) throws Exception {
                if(BeanCommonBaseResponse.getCode()==0){//请求成功
                    dialog.dismiss();
                    mView.applyWithdrawSuccess(BeanCommonBaseResponse.getData());
                }else {//请求失败
                    dialog.dismiss();
                    mView.showDataFailed(BeanCommonBaseResponse.getMsg());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((Throwable) o).printStackTrace();
                dialog.dismiss();
                mView.showDataFailed("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void getBankCardInfo(ProgressLoginDialog dialog) {
        dialog.show();
        dialog.setDesc("正在加载");
        // Code 0 hands the card list to getBankSuccess as received, even when it is null or empty.
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().getBankCardList(), new Consumer<CommonBaseResponse<List<DealerBankCardBean>>>() {
            @Override
            public void accept(CommonBaseResponse<List<DealerBankCardBean>> response) throws Exception {
                if(response.getCode() == 0){
                    dialog.dismiss();
                    mView.getBankSuccess(response.getData());
                }else{
                    dialog.dismiss();
                    mView.getBankCardFail(response.getMsg());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((Throwable) o).printStackTrace();
                dialog.dismiss();
                mView.getBankCardFail("网络异常，请重试");
            }
        }));
    }

    @Override
    public void withdrawCharge(String amount, ProgressLoginDialog progressLoginDialog) {
        progressLoginDialog.show();
        progressLoginDialog.setDesc("正在加载");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount",amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable=toSubscribe(RetrofitUtil2.getInstance().withdrawCharge(body), new Consumer<CommonBaseResponse<WithdrawChargeBean>>() {
            @Override
            public void accept(CommonBaseResponse<WithdrawChargeBean> withdrawChargeBeanCommonBaseResponse) throws Exception {
                // The dialog is closed at the top for every response, so the branches below run
                // with it already dismissed.
                progressLoginDialog.dismiss();
                if(withdrawChargeBeanCommonBaseResponse.getCode()==0){
                    // The flow diverts only when need_rein is true and account info is present.
                    // Otherwise, including need_rein with null account info, the data goes to
                    // withdrawChargeSuccess.
                    if(withdrawChargeBeanCommonBaseResponse.getData().isNeed_rein() && withdrawChargeBeanCommonBaseResponse.getData().getAcct_info()!=null){
                        // Builds comma-separated key=value pairs from the sub account number,
                        // third platform code, third user id and the logged-in user's mobile, e.g.
                        // "subAcctNo=A1,thirdPlatformCode=P2,thirdUserId=U3,mobile=M4". A null
                        // field prints as "null".
                        String urivalue = "subAcctNo=" + withdrawChargeBeanCommonBaseResponse.getData().getAcct_info().getSub_acct_no() + "," +
                                "thirdPlatformCode=" + withdrawChargeBeanCommonBaseResponse.getData().getAcct_info().getThird_platform_code() + "," +
                                "thirdUserId=" + withdrawChargeBeanCommonBaseResponse.getData().getAcct_info().getThird_user_id() + "," +
                                "mobile=" + UserDataManager.getInstance().getMobile();
                        // Encrypts the pairs with the embedded public key through encryptOnlyRSA.
                        // Newline characters are then removed so the result fits in one parameter
                        // value.
                        String encryptStr = EncryptUtil.encryptOnlyRSA(urivalue, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCt42UF3qT0dA2ogXB+OaOaZPE5PV3i9Mrrcfd0d0XkrQk3DYpAkUGAEfDqhGIH6ELcF4aF3FiytBw5cUD3GJDY04A+qJ4TgXRWYt4ErNH8HyTLvhtNLkg/xPd8TJ32ky+IIuJkvo0tOjCKEhg9PUhuMQ+ZvW77rm42DxgH4G0lrwIDAQAB").replace("\n", "");
                        // URL-encodes the encrypted text so characters not allowed in a query
                        // value are escaped. The view receives it as managerUrl together with the
                        // account info.
                        String enurlparam = URLEncoder.encode(encryptStr, "UTF-8");
                        mView.withdrawJumpToCollection(withdrawChargeBeanCommonBaseResponse.getData().getAcct_info(),enurlparam);
                    }else{
                        progressLoginDialog.dismiss();
                        mView.withdrawChargeSuccess(withdrawChargeBeanCommonBaseResponse.getData());}
                }else{
                    mView.withdrawChargeFail(withdrawChargeBeanCommonBaseResponse.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@NonNull Throwable e) throws Exception {
                // Here the base consumer runs before the dialog is dismissed and the view is told,
                // the reverse of the order in getWithdrawPreviewData.
                super.accept(e);
                progressLoginDialog.dismiss();
                mView.withdrawChargeFail("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void getCaptcha(@android.support.annotation.NonNull String mobile, @android.support.annotation.NonNull String type, String validate, ProgressLoginDialog progressLoginDialog) {
        progressLoginDialog.show();
        progressLoginDialog.setDesc("正在加载");
        // Stays empty unless the failure counter has reached 3. In that case it carries an
        // encrypted JSON payload.
        String captchaValidate = "";
        // CAPTCHA_NUMBER_TIMES is static state held by CaptchaUtil and is only read here. Example:
        // at 5 it still sends {"failureNum":"3","clientTime":"<seconds>"}, with the fields in
        // HashMap order.
        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
            Map<String, String> map = new HashMap<>();
            map.put("failureNum", "3");
            // Client time in whole seconds since the epoch, as a string.
            map.put("clientTime", System.currentTimeMillis() / 1000 + "");
            String json = new Gson().toJson(map);
            // Uses a different embedded key than withdrawCharge, and encryptRSA instead of
            // encryptOnlyRSA.
            captchaValidate = EncryptUtil.encryptRSA(json, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVlMeaLDuVHKAJculgKHvaDv/CFnRWuELkb1kDiF+2IkhUA/QRpu7Fzqe9gTI/+RYbcMa+1kFMhyD9jmmdqM1xiCf1K3QZmJ6Re+5OpkrLXh4jcvB8u2VobLThIMrvk7BCYmorRvBDFYHMHGHWNh1LHMYw9eTaWFjTA7yObxqF1QIDAQAB");
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile",mobile);
            jsonObject.put("type",type);
            // validate is not marked non-null; a null value leaves NECaptchaValidate out of the
            // body.
            jsonObject.put("NECaptchaValidate",validate);
            jsonObject.put("captchaValidate",captchaValidate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getCaptcha(requestBody), new Consumer<CaptchaBean>() {
            @Override
            public void accept(CaptchaBean captchaBean) throws Exception {
                // The code is compared as the string "0", unlike the int code checked in the other
                // methods. Success only tells the view "true" and passes no data.
                if("0".equals(captchaBean.getCode())){
                    progressLoginDialog.dismiss();
                    mView.getCaptchaResult("true");
                }else {
                    progressLoginDialog.dismiss();
                    mView.showError(captchaBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {

            @Override
            public void accept(@NonNull Throwable e) throws Exception {
                super.accept(e);
                progressLoginDialog.dismiss();
                // Unlike the other methods, a network failure here reports a captcha-specific
                // message rather than the generic retry text.
                mView.showError("获取验证码失败");

            }
        });
        mRxManager.add(disposable);
    }
}
