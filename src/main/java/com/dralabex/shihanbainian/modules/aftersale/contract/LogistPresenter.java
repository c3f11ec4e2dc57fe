/*
 * Requests tracking details through RetrofitUtil2, subscribes with toSubscribe and registers the
 * Disposable with mRxManager. Only code 0 reaches the view; any other code ends without a
 * callback.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.aftersale.ExpressBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LogistPresenter extends LogistContract.Presenter{

    @Override
    public void getTrackDetail(String shopId, String orderNo, String id) {
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getTrackDetail(shopId,orderNo,id),
                new Consumer<CommonBaseResponse<ExpressBean>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<ExpressBean> expressBeanCommonBaseResponse) throws Exception {
                if(expressBeanCommonBaseResponse.getCode() == 0){
                    mView.getTrackDetail(expressBeanCommonBaseResponse.getData());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                // The error consumer only runs ThrowableConsumer's default handling, so the view
                // gets no failure callback when the request fails.
                super.accept(e);
            }
        });
        mRxManager.add(disposable);
    }
}
