/*
 * Loads a page of messages or one message's detail and forwards the results to the view; list
 * failures are reported, detail failures are not.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.partner.bean.MessageDetailBean;
import com.dralabex.shihanbainian.modules.partner.bean.MsgBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MessagePresenter extends MessageContract.Presenter {
    @Override
    public void inform(String page, String page_size) {
        // page is captured by the anonymous consumer, so the view learns which page the data
        // belongs to without tracking it itself.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().inform(page, page_size), new Consumer<MsgBean>() {
            @Override
            public void accept(@NonNull MsgBean bean) throws Exception {
                // The page argument is passed back with the data. A non-"0" code or an error calls loadFailed.
                if ("0".equals(bean.getCode())) {
                    mView.showList(bean.getData(), page);
                } else {
                    mView.loadFailed();
                }
            }
        }, new ThrowableConsumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // The base handler runs before loadFailed, so a network error and a failing code
                // look the same to the view.
                super.accept(throwable);
                mView.loadFailed();
            }
        });
        // Each call adds a new Disposable to mRxManager; a repeated call does not cancel an
        // earlier request here.
        mRxManager.add(disposable);
    }

    @Override
    public void informView(String inform_id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().informView(inform_id), new Consumer<MessageDetailBean>() {
            @Override
            public void accept(@NonNull MessageDetailBean bean) throws Exception {
                // Only code "0" shows the detail; any other code or error leaves the view without
                // a callback.
                if ("0".equals(bean.getCode())) {
                    mView.showDetail(bean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
