/*
 * Loads one page of commission orders for a status and sends the result to the view, reporting
 * every non-success through showFailed.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.partner.bean.AllOrderBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CommissionPresenter extends CommissionContract.Presenter {
    @Override
    public void getCommOrderList(String page, String page_size, String status) {
        // toSubscribe connects the request to the success and error consumers; the returned
        // Disposable is kept in mRxManager, not in this class.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCommOrderList(page, page_size, status), new Consumer<AllOrderBean>() {
            @Override
            public void accept(@NonNull AllOrderBean allOrderBean) throws Exception {
                // "0" is the success code; any other code, null included, takes the else branch
                // with the server's message.
                if ("0".equals(allOrderBean.getCode())) {
                    mView.showList(allOrderBean.getData());
                } else {
                    mView.showFailed(allOrderBean.getMsg());
                }
            }
        }, new ThrowableConsumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // The base ThrowableConsumer handles the error first, then the view gets a fixed
                // network-error text instead of the exception message.
                super.accept(throwable);
                mView.showFailed("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }
}
