/*
 * Sends JSON request bodies through LiveNetService and reports the results to the contract's view.
 * fetchBlackList asks for one page of the room's blacklist, 10 per page, and passes the items to
 * showBlackListInfo. removeBlack sends the room id and the user's uid and answers with the same
 * bean. A server code other than "0", or a failed request, calls the view's matching error method
 * and shows a toast. Each subscription is added to mRxManager.
 */
package com.dralabex.livemodule.livekit.common.popview.set.black.presenter;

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
 * Blacklist of a room: pages of 10 users, and removing one user.
 */
public class LiveBlackPresenter extends LiveBlackContract.Presenter {

    @Override
    public void fetchBlackList(final int page, final String room_id) {
        JSONObject json = new JSONObject();
        try {
            json.put("room_id", room_id);
            // page and page_size go out as JSON strings, not numbers; for example, page 2 becomes
            // "2".
            json.put("page", String.valueOf(page));
            json.put("page_size", String.valueOf(10));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Disposable dis = toSubscribe(LiveNetService.getInstance().getBlackList(requestBody),
                new Consumer<LiveShutUpListBean>() {
                    @Override
                    public void accept(LiveShutUpListBean result) {
                        // Code "0" with null data goes to showError, while an empty items list
                        // still counts as success and reaches the view.
                        if ("0".equals(result.getCode()) && result.data != null && result.data.items != null) {
                            mView.showBlackListInfo(result.data.items);
                        } else {
                            mView.showError();
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // The base ThrowableConsumer handling runs first; after that the view is
                        // told of the failure and a network-error toast is shown.
                        super.accept(t);
                        mView.showError();
                        ToastUtil.showToast("网络异常");
                    }
                });
        mRxManager.add(dis);
    }

    @Override
    public void removeBlack(final LiveShutUpBean bean, final String roomId) {
        JSONObject json = new JSONObject();
        try {
            json.put("room_id", roomId);
            // The bean's uid names the user to drop from this room's blacklist.
            json.put("uid", bean.uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Disposable dis = toSubscribe(LiveNetService.getInstance().removeBlack(requestBody),
                new Consumer<CommonBaseBean>() {
                    @Override
                    public void accept(CommonBaseBean result) {
                        if ("0".equals(result.getCode())) {
                            // The same bean goes back, so the view removes that object.
                            mView.removeBlackSuccess(bean);
                        } else {
                            mView.removeBlackError();
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        super.accept(t);
                        mView.removeBlackError();
                        ToastUtil.showToast("网络异常");
                    }
                });
        mRxManager.add(dis);
    }
}
