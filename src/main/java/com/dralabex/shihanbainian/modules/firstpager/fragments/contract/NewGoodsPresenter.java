/*
 * Loads the new-goods discount data and reports the result to the view. Unlike the brand
 * presenters, a response whose code is not "0" calls showFailed.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.firstpager.NewGoodDiscountBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class NewGoodsPresenter extends NewGoodsContract.Presenter {
    @Override
    public void getNewGoodDiscount() {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getNewGoodDiscount(),
                new Consumer<NewGoodDiscountBean>() {
                    @Override
                    public void accept(@NonNull NewGoodDiscountBean bean) throws Exception {
                        // Only a response whose code is the string "0" delivers data. Any other
                        // code is reported as a failure.
                        if ("0".equals(bean.getCode())) {
                            mView.showNewGoodDiscount(bean.getData());
                        } else {
                            mView.showFailed();
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
