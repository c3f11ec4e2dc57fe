/*
 * Drives the user's own live-room list through two independent requests that share one pattern.
 * Each builds a small JSON body, posts it through the Api service from LiveRetrofitManager, and
 * routes the reply to the view. A reply code of "0" counts as success, and any other code passes
 * the server message to the matching failure callback. A stream error passes a fixed network-error
 * message instead. Each subscription is added to mRxManager.
 */
package com.dralabex.shihanbainian.modules.live.contract;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.modules.live.bean.MyLiveListBean;
import io.reactivex.functions.Consumer;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.livemodule.liveapi.LiveRetrofitManager;
import com.dralabex.shihanbainian.httpservice.Api;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLiveListPresenter extends MyLiveListContract.Presenter {
    @Override
    public void getMyLiveList( String page, String pageSize) {
        // Page and size are sent as strings, e.g. page "2" and size "20" give
        // {"page":"2","page_size":"20"}; a null argument is left out, because JSONObject removes
        // null values.
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            object.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        Disposable disposable = toSubscribe(LiveRetrofitManager.getInstance().getRetrofit().create(Api.class)
                        .getMyLiveList(body),
                (Consumer<MyLiveListBean>) bean -> {
                    if(bean != null && "0".equals(bean.getCode())){
                        // The whole bean is passed on; the view reads data and its items from it.
                        mView.showMyLiveList(bean);
                    }else{
                        mView.showMyLiveListFailed(bean.getMsg());
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showMyLiveListFailed("网络异常，请重试");
                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void closeLive(String room_id) {
        // Only the room id is sent, and the reply carries no data, so success is judged by the
        // code alone.
        JSONObject object = new JSONObject();
        try {
            object.put("room_id", room_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        Disposable disposable = toSubscribe(LiveRetrofitManager.getInstance().getRetrofit().create(Api.class)
                        .closeLive(body),
                (Consumer<CommonBaseBean>) bean -> {
                    if(bean != null && "0".equals(bean.getCode())){
                        mView.closeLiveSuccess();
                    }else{
                        mView.closeLiveFail(bean.getMsg());
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.closeLiveFail("网络异常，请重试");
                    }
                });
        mRxManager.add(disposable);
    }
}
