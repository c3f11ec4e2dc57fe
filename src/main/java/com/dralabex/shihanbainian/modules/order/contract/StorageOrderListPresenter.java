/*
 * Loads one page of storage orders through RetrofitUtil2 and reports it to the view, using the
 * same code-0 check and showFailure paths as the detail presenter.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.order.StorageOrderListData;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class StorageOrderListPresenter extends StorageOrderListContract.Presenter {

    @Override
    public void getList(int pageIndex) {
        // Page index and page size are both sent as strings, and the size is fixed, so page 3
        // requests "3" with size "20".
        toSubscribe(RetrofitUtil2.getInstance().storageOrderList(String.valueOf(pageIndex), "20"), new Consumer<CommonBaseResponse<StorageOrderListData>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<StorageOrderListData> storageOrderListDataCommonBaseResponse) throws Exception {
                if (storageOrderListDataCommonBaseResponse.getCode() == 0) {
                    mView.showData(storageOrderListDataCommonBaseResponse.getData());
                } else {
                    mView.showFailure(storageOrderListDataCommonBaseResponse.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);

                // A network error shows a fixed retry message after the base handling, while a
                // server refusal shows the server's own message.
                mView.showFailure("网络异常，请重试");
            }
        });
    }
}
