/*
 * Fetches one storage order's detail through RetrofitUtil2 and reports the outcome to the view.
 * Code 0 delivers the data, and any other code passes the server message to showFailure. Network
 * errors pass a fixed retry message after the base ThrowableConsumer handling.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.order.StorageOrderDetailData;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class StorageOrderDetailPresenter extends StorageOrderDetailContract.Presenter {

    @Override
    public void getDetailData(String orderId) {
        toSubscribe(RetrofitUtil2.getInstance().storageOrderDetail(orderId), new Consumer<CommonBaseResponse<StorageOrderDetailData>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<StorageOrderDetailData> storageOrderDetailDataCommonBaseResponse) throws Exception {
                if (storageOrderDetailDataCommonBaseResponse.getCode() == 0) {
                    mView.showData(storageOrderDetailDataCommonBaseResponse.getData());
                } else {
                    mView.showFailure(storageOrderDetailDataCommonBaseResponse.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);

                // Both failure paths share showFailure, so the view can tell a server refusal from
                // a network error only by the text.
                mView.showFailure("网络异常，请重试");
            }
        });
    }
}
