/*
 * Loads the win list over the network and sends the outcome to the view. A response code of "0"
 * delivers data.list, and any other code shows the error state plus the server message. A
 * transport failure shows the error state with a network toast, and the subscription is registered
 * with mRxManager.
 */
package com.dralabex.livemodule.livekit.common.popview.winlist.presenter;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.livemodule.liveapi.LiveNetService;
import com.dralabex.livemodule.livebean.winlist.LiveWinActiveListBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LiveWinActiveListPresenter extends LiveWinActiveListContract.Presenter {
    @Override
    public void fetchWinList(String liveId, String liverId) {
        Disposable disposable = toSubscribe(LiveNetService.getInstance().
                getLotteryWinActiveList(liveId, liverId), (Consumer<LiveWinActiveListBean>) bean -> {
            if ("0".equals(bean.getCode())) {
                mView.showWinListInfo(bean.data.list);
            } else {
                mView.showError();
                ToastUtil.showToast(bean.getMsg());
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The base consumer handles the throwable first, then the view is switched to its
                // error state.
                super.accept(throwable);
                mView.showError();
                ToastUtil.showToast("网络异常");
            }
        });
        mRxManager.add(disposable);
    }
}
