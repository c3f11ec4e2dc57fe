/*
 * Requests a captcha for the forgot-password flow and reports the result to the view. It builds
 * the same JSON body as the other captcha requests and posts it through UserHttpService. A code of
 * "0" is reported through getCaptchaResult, and every other outcome goes through showError. It
 * reads the shared static CaptchaUtil.CAPTCHA_NUMBER_TIMES counter to decide whether to add the
 * encrypted failure report.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.utils.EncryptUtil;
import com.dralabex.shihanbainian.businessmodule.usermodule.api.UserHttpService;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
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

public class ForgetPwdPresenter extends ForgetPwdContract.Presenter {
    @Override
    public void getCaptcha(@NonNull String mobile, @NonNull String type, String NECaptchaValidate) {

        // Stays empty unless the failure counter has reached 3; for example, a count of 2 sends
        // captchaValidate as "".
        String encrpttext = "";
        // 图形验证码失败达到3次后附带加密的失败信息
        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
            Map<String, String> map = new HashMap<>();
            map.put("failureNum", "3");
            // Seconds since the epoch, from integer division: 1234567 ms becomes "1234".
            map.put("clientTime", System.currentTimeMillis() / 1000 + "");
            Gson gson = new Gson();
            String json = gson.toJson(map);
            // failureNum is fixed at "3" above the threshold; the JSON is encrypted with the
            // embedded key string.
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

        Disposable disposable = toSubscribe(UserHttpService.getInstance().getCaptcha(body)
                , new Consumer<CaptchaBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull CaptchaBean bean) throws Exception {
                        if ("0".equals(bean.getCode())) {
                            // Success is reported as the literal string "true", not as a boolean.
                            mView.getCaptchaResult("true");
                        } else {
                            // A non-zero code and a thrown error both end in showError, with
                            // different messages.
                            mView.showError(bean.getMsg());
                        }
                    }
                }
                , new ThrowableConsumer() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // The base handler runs first, then a fixed message is shown in place of
                        // the error's own text.
                        mView.showError("获取验证码失败");
                    }
                }
        );

        mRxManager.add(disposable);
    }
}
