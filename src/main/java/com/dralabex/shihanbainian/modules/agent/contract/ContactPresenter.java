/*
 * Loads the online contact details on each getData call and forwards the data object to the view
 * when the code is "0"; other codes show the server message. The subscription is kept in
 * mRxManager, and errors go to ThrowableConsumer.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.agent.bean.BaseOnlineContactBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ContactPresenter extends ContactContract.Presenter {
    @Override
    public void getData() {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getOnlineContact(), new Consumer<BaseOnlineContactBean>() {
            @Override
            public void accept(@NonNull BaseOnlineContactBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    // Each call subscribes anew, so calling getData twice fetches twice and calls
                    // initData twice.
                    mView.initData(bean.getData());
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }

            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
