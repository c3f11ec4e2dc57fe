/*
 * Implements the bridge presenter by issuing three network requests through the RetrofitUtil2
 * instance and registering each one with mRxManager. The code in each response decides whether the
 * success or failure callback on mView runs. A thrown error first goes through ThrowableConsumer's
 * own handling and is then reported to the view as a fixed network-error message. Only the popup
 * request sends a body, a JSON object built from its three arguments.
 */
package com.dralabex.shihanbainian.modules.bridge.presenter;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.bridge.BackGuideBean;
import com.dralabex.shihanbainian.modules.bridge.TaskRetainBean;
import com.dralabex.shihanbainian.modules.bridge.contract.BridgeContract;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BridgePresenter extends BridgeContract.Presenter {
    
    @Override
    public void getPopUpData(String scene,String tradeNo,String location) {
        // The body nests location and trade_no under scene_value, so scene "a", tradeNo "T1",
        // location "top" gives {"scene":"a","scene_value":{"location":"top","trade_no":"T1"}}.
        JSONObject sceneObject = new JSONObject();
        sceneObject.put("location",location);
        sceneObject.put("trade_no",tradeNo);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("scene",scene);
            jsonObject.put("scene_value",sceneObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().commonDialogData(body),
                (Consumer<CommonBaseResponse>) response -> {
                    // Here success is the integer code 0, while the two back-dialog handlers
                    // compare their code with the string "0". Any other code passes the server's
                    // message to showFailure.
                    if (response.getCode()==0){
                        // The payload is passed on as a raw List; the view's signature treats its
                        // elements as CommonPopUpBean.
                        mView.showData((List) response.getData());
                    }else {
                        mView.showFailure(response.getMsg());
                    }
                },  new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base handler runs first. The view then gets a fixed message rather
                        // than the throwable's own text.
                        super.accept(throwable);
                        mView.showFailure("网络异常，请重试");
                    }
                }));
    }

    @Override
    public void getBackDialogData() {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().getBackDialogData(),
                (Consumer<BackGuideBean>) response -> {
                    // The whole bean is handed to the view on success, not just a data part, so
                    // the view reads each field itself.
                    if ("0".equals(response.getCode())){
                        mView.showBackDialogData(response);
                    }else {
                        mView.showBackDialogDataFailure(response.getMsg());
                    }
                },  new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showBackDialogDataFailure("网络异常，请重试");
                    }
                }));
    }

    @Override
    public void getTaskBackDialog() {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().getTaskBackDialogData(),
                (Consumer<TaskRetainBean>) response -> {
                    if ("0".equals(response.getCode())){
                        mView.showTaskBackDialogData(response);
                    }else {
                        mView.showTaskBackDialogDataFailure(response.getMsg());
                    }
                },  new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showTaskBackDialogDataFailure("网络异常，请重试");
                    }
                }));
    }
}
