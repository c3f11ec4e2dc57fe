/*
 * Loads the consumer-card list through RetrofitUtil, with no arguments, and reports the result to
 * the view.
 */
package com.dralabex.shihanbainian.modules.consumercard.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.consumercard.beans.CardListBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MyConsumerCartPresenter extends MyConsumerCartContract.Presenter {
    @Override
    public void getConsumerCardList() {
        Disposable subscribe = toSubscribe(
                RetrofitUtil.getInstance().getConsumerCardList()
                , new Consumer<CardListBean>() {
                    @Override
                    public void accept(@NonNull CardListBean bean) throws Exception {
                        // A "0" code passes data along, even though its sh_items may still be null
                        // or empty. Any other code calls showLoadFail. Error emissions go to
                        // ThrowableConsumer rather than to showLoadFail.
                        if ("0".equals(bean.getCode())) {
                            mView.showCardList(bean.getData());
                        }else {
                            mView.showLoadFail();
                        }
                    }
                }
                , new ThrowableConsumer()
        );
        mRxManager.add(subscribe);
    }
}
