/*
 * Fetches one page of the live-room list and hands the result to the view. Page number and size go
 * into a JSON body such as {"page":"1","page_size":"10"} and are posted through the Api service. A
 * reply with code "0" goes to showLiveList whole. Any other code sends the server message and code
 * to showLiveListFailed. A stream error sends a fixed network message with an empty code, which
 * lets the view tell the two failures apart.
 */
package com.dralabex.shihanbainian.modules.live.contract;

import com.dralabex.shihanbainian.modules.live.bean.LiveListBean;
import io.reactivex.functions.Consumer;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.livemodule.liveapi.LiveRetrofitManager;
import com.dralabex.shihanbainian.httpservice.Api;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveListPresenter extends LiveListContract.Presenter {

    @Override
    public void getLiveList( String page, String pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            object.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

            Disposable disposable = toSubscribe(LiveRetrofitManager.getInstance().getRetrofit().create(Api.class)
                            .getLiveList(body),
                    (Consumer<LiveListBean>) bean -> {
                        if(bean != null && "0".equals(bean.getCode())){
                            mView.showLiveList(bean);
                        }else{
                            mView.showLiveListFailed(bean.getMsg(),bean.getCode());
                        }
                    }, new ThrowableConsumer() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            mView.showLiveListFailed("网络异常，请重试","");
                        }
                    });
            // When mRxManager is null the request still runs, but its subscription is not recorded
            // anywhere.
            if(mRxManager != null){
                mRxManager.add(disposable);
            }
    }
}
