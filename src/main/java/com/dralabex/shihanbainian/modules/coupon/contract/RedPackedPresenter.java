/*
 * Fetches two paged lists through RetrofitUtil, one by getRedPackedFrom and one by
 * getRedPackedPayFor, and routes each success to its own view callback. Both share loadFailed for
 * a non-"0" code or a thrown error, so the view must know which request it last made to interpret
 * a failure. Each subscription's Disposable is added to mRxManager.
 */
package com.dralabex.shihanbainian.modules.coupon.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.coupon.beans.RedPackedListBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RedPackedPresenter extends RedPackedContract.Presenter {
    @Override
    public void getRedPackedFrom(String userId, String page) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getRedPackedFrom(userId, page), new Consumer<RedPackedListBean>() {
            @Override
            public void accept(@NonNull RedPackedListBean redPackedListBean) throws Exception {
                // Code "0" goes to redPackedFrom; a different or null code goes to loadFailed.
                if ("0".equals(redPackedListBean.getCode())) {
                    mView.redPackedFrom(redPackedListBean.getData());
                } else {
                    mView.loadFailed();
                }
            }
        }, new ThrowableConsumer() {
            // The base ThrowableConsumer handling runs before the view is told the load failed.
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.loadFailed();
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void getRedPackedPayFor(String userId, String page) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getRedPackedPayFor(userId, page), new Consumer<RedPackedListBean>() {
            @Override
            public void accept(@NonNull RedPackedListBean redPackedListBean) throws Exception {
                // Same code rule as the other list, but success is delivered to redPackedpayFor.
                if ("0".equals(redPackedListBean.getCode())) {
                    mView.redPackedpayFor(redPackedListBean.getData());
                } else {
                    mView.loadFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.loadFailed();
            }
        });
        mRxManager.add(disposable);
    }
}
