/*
 * Fetches one consumer card by id through RetrofitUtil and shows its data on the view when the
 * response code is "0".
 */
package com.dralabex.shihanbainian.modules.consumercard.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.consumercard.beans.CardDetailBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ConsumerDetailPresenter extends ConsumerDetailContract.Presenter {
    @Override
    public void getConsumerDetail(String id) {
        Disposable subscribe = toSubscribe(
                RetrofitUtil.getInstance().getConsumerCard(id)
                , new Consumer<CardDetailBean>() {
                    @Override
                    public void accept(@NonNull CardDetailBean bean) throws Exception {
                        // With no else branch, a non-"0" code produces no view call, so the view
                        // receives neither data nor a message; error emissions go to
                        // ThrowableConsumer.
                        if ("0".equals(bean.getCode())) {
                            mView.showConsumerCardDetail(bean.getData());
                        }
                    }
                }
                , new ThrowableConsumer()
        );
        mRxManager.add(subscribe);
    }
}
