/*
 * Loads one detail record by id through RetrofitUtil and passes its data to the view.
 */
package com.dralabex.shihanbainian.modules.coupon.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RedPackInfoPresenter extends RedPackInfoContract.Presenter {
    @Override
    public void getBupiaoDetail(String id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getBupiaoDetail(id), new Consumer<CashDetailBean>() {
            @Override
            public void accept(@NonNull CashDetailBean bean) throws Exception {
                // Only code "0" reaches showCashDetailData. Any other code, null included, leaves
                // the view unchanged, and errors are handled only by the plain ThrowableConsumer.
                if ("0".equals(bean.getCode())) {
                    mView.showCashDetailData(bean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
