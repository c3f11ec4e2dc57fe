/*
 * Sends the two lottery reward requests for the current room and event and routes each reply to
 * the view. Both methods build the same JSON body from the room_id and event_id held in the
 * LiveLotteryLocalData given to the constructor. Each subscribes to a LiveNetService call and
 * keeps the subscription in mRxManager. Successful replies go to showCountDownResult or
 * showMasterOpenLyResult, and failures end in showError and a toast.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.presenter;

import com.alibaba.android.arouter.utils.TextUtils;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.livemodule.liveapi.LiveNetService;
import com.dralabex.livemodule.livebean.lottery.LiveLotteryReceiveBean;
import com.dralabex.livemodule.livebean.lottery.LiveMasterOpenLyBean;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveNewLotteryPresenter extends LiveNewLotteryContract.Presenter {

    private LiveLotteryLocalData mLiveLotteryLocalData;
    /**
     * Stored and exposed through its getter only; neither request reads it.
     */
    private int liveLotteryType;

    public LiveLotteryLocalData getLiveLotteryLocalData() {
        return mLiveLotteryLocalData;
    }

    public int getLiveLotteryType() {
        return liveLotteryType;
    }

    public LiveNewLotteryPresenter(int liveLotteryType,LiveLotteryLocalData lotteryLocalData){
        this.liveLotteryType = liveLotteryType;
        mLiveLotteryLocalData = lotteryLocalData;
    }

    @Override
    public void openCountDownForward() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("room_id", mLiveLotteryLocalData.room_id);
            jo.put("event_id", mLiveLotteryLocalData.event_id);
        } catch (JSONException e) {
            // A failed put is only logged, and the request below is still sent with whatever
            // fields were added.
            e.printStackTrace();
        }
        RequestBody returnBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jo.toString()
        );

        Disposable disposable = toSubscribe(
                LiveNetService.getInstance().userCountDownReceiveReward(returnBody),
                new Consumer<LiveLotteryReceiveBean>() {
                    @Override
                    public void accept(LiveLotteryReceiveBean lotteryReceiveBean) throws Exception {
                        // The reply goes to the view without a null check on mView, so the view
                        // must still be attached when the response arrives.
                        mView.showCountDownResult(lotteryReceiveBean);
                    }
                },
                new ThrowableConsumer(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Runs the base ThrowableConsumer handling before the view update and the
                        // network-error toast.
                        super.accept(throwable);
                        mView.showError();
                        ToastUtil.showToast("网络异常");
                    }
                }
        );
        // Kept in mRxManager alongside the presenter's other subscriptions.
        mRxManager.add(disposable);
    }

    public void serviceApiToGetShopList() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("room_id", mLiveLotteryLocalData.room_id);
            jo.put("event_id", mLiveLotteryLocalData.event_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody returnBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jo.toString()
        );

        Disposable disposable = toSubscribe(
                LiveNetService.getInstance().masterOpenReward(returnBody),
                (Consumer<LiveMasterOpenLyBean>) bean -> {
                    // A code of "0" is the only success case; any other code, including null,
                    // takes the error branch.
                    if ("0".equals(bean.getCode())) {
                        // The view gets the event id from local data, not from the reply, together
                        // with the reply's success message.
                        if(mView != null){mView.showMasterOpenLyResult(mLiveLotteryLocalData.event_id,bean.data.success_msg);}
                    } else {
                        // Prefers the server's message and falls back to a fixed text when that
                        // message is empty.
                        ToastUtil.showToast(!TextUtils.isEmpty(bean.getMsg()) ? bean.getMsg() : "服务器数据异常");
                        if(mView != null){mView.showError();}
                    }
                },
                new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        ToastUtil.showToast("网络异常");
                        if(mView != null){mView.showError();}
                    }
                }

        );
        mRxManager.add(disposable);
    }

    @Override
    public void onStart() {

    }
}
