/*
 * Loads after-sale service info for one after-sale number, order and product. It subscribes
 * through toSubscribe and registers the Disposable with mRxManager. Code 0 sends the data to
 * showAfterSaleServeInfo; other codes and thrown errors go to showFail.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleServeInfoBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AfterSaleServePresenter extends AfterSaleServeContract.Presenter {
    @Override
    public void getAfterSaleServeList(String afterSaleNo, String orderNo, String productId) {
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getAfterSaleServeList(afterSaleNo, orderNo, productId),
                (Consumer<CommonBaseResponse>) response -> {
                    if (response.getCode() == 0) {
                        mView.showAfterSaleServeInfo((AfterSaleServeInfoBean) response.getData());
                    } else {
                        mView.showFail(response.getMsg());
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ThrowableConsumer's default handling runs first, and then the view gets
                        // a fixed message.
                        super.accept(throwable);
                        mView.showFail("网络异常");
                    }
                });
        mRxManager.add(disposable);
    }
}
