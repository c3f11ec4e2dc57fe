/*
 * Sends the card-info and follow-change requests as JSON bodies through the shared network service
 * and routes each reply to the bound view. Both methods build a small JSON object, subscribe
 * through toSubscribe with a success consumer and an error consumer, and register the returned
 * Disposable with mRxManager so it is tracked with the presenter. A reply counts as success only
 * when its code is the string "0"; any other code shows a toast.
 */
package com.dralabex.livemodule.livekit.common.popview.usercard.presenter;

import com.alibaba.android.arouter.utils.TextUtils;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.livemodule.liveapi.LiveNetService;
import com.dralabex.livemodule.livebean.focus.LiveFocusBean;
import com.dralabex.livemodule.livebean.userinfo.LiveMasterCardBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveMasterCardPresenter extends LiveMasterCardContract.Presenter {
    @Override
    public void fetchMasterCardInfo(String anchorUid){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid",anchorUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = toSubscribe(LiveNetService.getInstance().getMasterCard(body), new Consumer<LiveMasterCardBean>() {
            @Override
            public void accept(LiveMasterCardBean bean) throws Exception {
                if("0".equals(bean.getCode())){
                    // Only the data part of the reply reaches the view; a non-zero code never
                    // calls the view here.
                    mView.showCardInfo(bean.data);
                }else{
                    //错误
                    ToastUtil.showToast(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                ToastUtil.showToast("网络异常");
            }
        });
        mRxManager.add(disposable);
    }
    @Override
    public void changeFocusStatus(String uid, boolean isFollow){
        JSONObject json = new JSONObject();
        try {
            json.put("uid", uid);
            // follow_type encodes the requested action: true sends "1", false sends "2".
            json.put("follow_type", isFollow?"1":"2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toString());
        Disposable disposable =toSubscribe(LiveNetService.getInstance().changeFocusStatus(body), new Consumer<LiveFocusBean>() {
            @Override
            public void accept(LiveFocusBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    // The view gets back the state that was requested, together with the returned
                    // bean.
                    mView.refreshFocusState(isFollow,bean);
                } else {
                    // A null or empty server message falls back to a generic server-data text
                    // before the view is told the change failed.
                    ToastUtil.showToast(TextUtils.isEmpty(bean.getMsg())?"服务器数据异常":bean.getMsg());
                    mView.refreshFocusStateError();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Unlike a failed card fetch, a failed follow change also reaches the view through
                // refreshFocusStateError after the base consumer has handled the throwable.
                super.accept(e);
                ToastUtil.showToast("网络异常");
                mView.refreshFocusStateError();
            }
        });
        mRxManager.add(disposable);
    }
}
