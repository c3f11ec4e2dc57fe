/*
 * Loads the message center list in one request and passes it to the view when the code is "0". A
 * firstLoadSuc flag, set on the first success, limits the page loading and the state-2 page to
 * loads before that success. After that, failures only show a toast, so a list already on screen
 * stays visible.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.personal.MessageCenterBean;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MessagePresenter extends MessageContract.Presenter {
    /**
     * Once any request succeeds, this stays true for the presenter's lifetime.
     */
    private boolean firstLoadSuc = false;

    @Override
    public void getMessageCenter() {
        if (!firstLoadSuc) {
            mView.baseShowPageLoading(false);
        }
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getMessageCenter(NetEnvManager.BASE_SURL + "1/customer/get_message_center.html"),
                new Consumer<MessageCenterBean>() {
                    @Override
                    public void accept(@NonNull MessageCenterBean response) throws Exception {
                        mView.baseHiddenPageLoading();
                        // Set to state 0 before the code check, so a failed response after a
                        // success leaves the page in state 0.
                        mView.baseRefreshPageState(0);
                        if ("0".equals(response.getCode())) {
                            firstLoadSuc = true;
                            mView.showData(response.getData());
                        } else {
                            ToastUtil.showToast("服务异常");
                            // Applies only before a first success; a later failure keeps the
                            // displayed list.
                            if (!firstLoadSuc) {
                                mView.baseRefreshPageState(2);
                            }
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        // Hidden before the toast in both paths, even when no loading was shown.
                        mView.baseHiddenPageLoading();
                        ToastUtil.showToast("网络异常，请重试");
                        if (!firstLoadSuc) {
                            mView.baseRefreshPageState(2);
                        }
                    }
                });
        mRxManager.add(disposable);

    }
}
