/*
 * Sends the two requests of the phone-binding flow and reports each outcome to the view.
 * getCaptcha posts a JSON body through UserHttpService and adds an encrypted failure report once
 * CaptchaUtil's counter reaches three. bindMobile goes through RetrofitUtil instead. In both, a
 * response code of "0" triggers the success callback. Any other code shows the server message as a
 * toast and triggers the failure callback. Each subscription is added to mRxManager.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract;

import android.widget.Toast;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.utils.EncryptUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.bean.base.CommonBaseBean;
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

public class BinderPhonePresenter extends BinderPhoneContract.Presenter{
    @Override
    public void getCaptcha(String mobile,String type,String data) {
        // Stays empty unless the threshold below is met, so normal requests send an empty
        // captchaValidate field.
        String captchaValidate = "";
        // after repeated failures, send an RSA-encrypted failure report along with the request
        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
            Map<String, String> secretData = new HashMap<>();
            secretData.put("failureNum", "3");
            // Seconds, not milliseconds: a clock reading of 12345678 ms becomes "12345".
            secretData.put("clientTime", System.currentTimeMillis() / 1000 + "");

            Gson gson = new Gson();
            String secretStr = gson.toJson(secretData);
            captchaValidate = EncryptUtil
                    .encryptRSA(secretStr, "MIGfMA0GCSoFFNw6AJHCKOEIX5OHCENQyFSHmIBOnNsrYJkQTYBWllzmRPvlHa/GBoMUmAZbk7yCyN+2EkeNK/VXya1Oytk0dQP/+VDphId+5bRAuiN1ztgpwB5dxFl7K3XGxN9Bo+4VezwTYs3gjuT8b1BgsVPdXXmsb9QUPkkqVzDZSYJYQCFOMu9PTEVo0nVzOUaJR6qYyosG6INNNEFH");
        }

        JSONObject object = new JSONObject();
        // A failed put is only printed, so the request still goes out with the fields added before
        // it; Android's JSONObject drops a key whose value is null.
        try {
            object.put("mobile", mobile);
            object.put("type", type);
            object.put("NECaptchaValidate", data);
            object.put("captchaValidate", captchaValidate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());

        // Transport errors go to a plain ThrowableConsumer, so neither view callback fires for
        // them.
        Disposable disposable = toSubscribe(UserHttpService.getInstance().getCaptcha(body), new Consumer<CaptchaBean>() {
            @Override
            public void accept(@NonNull CaptchaBean captchaBean) throws Exception {
                // Comparing on the literal avoids a null pointer when the response carries no
                // code.
                if ("0".equals(captchaBean.getCode())) {
                    mView.getCaptchaSuccess();
                } else {
                    Toast.makeText(Utils.getContext(), captchaBean.getMsg(), Toast.LENGTH_SHORT).show();
                    mView.getCaptchaFailed();
                }
            }
        }, new ThrowableConsumer());

        mRxManager.add(disposable);
    }

    @Override
    public void bindMobile(String mobile,String code) {
        // The arguments pass through in the same order, and the outcome handling mirrors
        // getCaptcha, calling authBindSuccess or authBindFailded.
        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().bindMobile(mobile,code),
                new Consumer<CommonBaseBean>() {
                    @Override
                    public void accept(@NonNull CommonBaseBean commonBaseBean) throws Exception {
                        if ("0".equals(commonBaseBean.getCode())) {
                            mView.authBindSuccess();
                        } else {
                            Toast.makeText(Utils.getContext(), commonBaseBean.getMsg(), Toast.LENGTH_SHORT).show();
                            mView.authBindFailded();
                        }
                    }
                },new ThrowableConsumer());

        mRxManager.add(disposable);
    }


}
