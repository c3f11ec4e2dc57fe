/*
 * Sends the mute-list and unmute requests as JSON bodies through LiveNetService and turns each
 * reply into a call on the attached view. A reply counts as success only when its code is the
 * string "0". Any other code puts the view in its error state and toasts the server message, while
 * a thrown error does the same with a generic network toast. Each subscription is added to
 * mRxManager, and mView must already be set before either method runs.
 */
package com.dralabex.livemodule.livekit.common.popview.set.banned.presenter;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.livemodule.liveapi.LiveNetService;
import com.dralabex.livemodule.livebean.shutblack.LiveShutUpBean;
import com.dralabex.livemodule.livebean.shutblack.LiveShutUpListBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter
 */

public class LiveShutUpPresenter extends LiveShutUpContract.Presenter {

    @Override
    public void fetchShutUpList(final int page, final String room_id) {
        // Captured so the anonymous consumers can reach mView.
        final LiveShutUpPresenter presenter = this;
        JSONObject json = new JSONObject();
        try {
            json.put("room_id", room_id);
            // page and page_size are sent as strings, not numbers, and every request asks for 10
            // entries.
            json.put("page", String.valueOf(page));
            json.put("page_size", String.valueOf(10));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (json).toString());
        Disposable dis = toSubscribe(LiveNetService.getInstance().getShutUpList(requestBody),
                new Consumer<LiveShutUpListBean>() {
                    @Override
                    public void accept(LiveShutUpListBean result) {
                        // With the literal first, a null code takes the error branch instead of
                        // throwing.
                        if ("0".equals(result.getCode())) {
                            presenter.mView.showShutUpListInfo(result.data.items);
                        } else {
                            presenter.mView.showError();
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        super.accept(t);
                        presenter.mView.showError();
                        ToastUtil.showToast("网络异常");
                    }
                });
        // Keeping the Disposable lets the presenter's manager cancel the request later.
        mRxManager.add(dis);
    }

    @Override
    public void removeShutUp(final LiveShutUpBean bean, final String roomId) {
        final LiveShutUpPresenter presenter = this;
        JSONObject json = new JSONObject();
        try {
            json.put("room_id", roomId);
            // The uid alone picks which user in this room is unmuted.
            json.put("uid", bean.uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (json).toString());
        Disposable dis = toSubscribe(LiveNetService.getInstance().removeShutUp(requestBody),
                new Consumer<CommonBaseBean>() {
                    @Override
                    public void accept(CommonBaseBean result) {
                        if ("0".equals(result.getCode())) {
                            // The same bean object is handed back so the view can drop that exact
                            // row.
                            presenter.mView.removeShutUpSuccess(bean);
                        } else {
                            presenter.mView.removeShutUpError();
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // Base handling runs first, then the view leaves its pending-removal
                        // state.
                        super.accept(t);
                        presenter.mView.removeShutUpError();
                        ToastUtil.showToast("网络异常");
                    }
                });
        mRxManager.add(dis);
    }

}
