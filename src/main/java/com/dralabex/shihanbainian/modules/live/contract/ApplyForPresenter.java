/*
 * Sends the apply-to-go-live request and reports the outcome to the view. The phone and experience
 * type are packed into a JSON body and posted through the Api service from LiveRetrofitManager. A
 * reply code of "0" means success, and any other code forwards the server message. An error in the
 * request stream forwards a fixed network-error message instead.
 */
package com.dralabex.shihanbainian.modules.live.contract;

import com.dralabex.common.bean.base.CommonBaseBean;
import io.reactivex.functions.Consumer;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.livemodule.liveapi.LiveRetrofitManager;
import com.dralabex.shihanbainian.httpservice.Api;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyForPresenter extends ApplyForContract.Presenter {
    @Override
    public void applyForLive(String link_phone, String experience_type) {
        // Android's JSONObject removes a key put with a null value, so a null argument leaves that
        // field out of the body rather than sending null.
        JSONObject object = new JSONObject();
        try {
            object.put("link_phone", link_phone);
            object.put("experience_type", experience_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        // The Api proxy is created again on every call from the shared Retrofit instance.
        Disposable disposable = toSubscribe(LiveRetrofitManager.getInstance().getRetrofit().create(Api.class)
                        .applyForLive(body),
                (Consumer<CommonBaseBean>) bean -> {
                    if(bean != null && "0".equals(bean.getCode())){
                        mView.applyForLiveSuccess();
                    }else{
                        mView.applyForLiveFail(bean.getMsg());
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.applyForLiveFail("网络异常，请重试");
                    }
                });
        mRxManager.add(disposable);
    }
}
