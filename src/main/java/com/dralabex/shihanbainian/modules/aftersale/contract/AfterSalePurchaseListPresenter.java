/*
 * Fetches one page of purchase after-sale records and passes the outcome to the view. The request
 * goes through toSubscribe with a success consumer and an error consumer, and the returned
 * Disposable is registered with mRxManager. Code 0 sends the data to showData; any other code
 * sends the server message to showFailure.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.aftersale.AfterSalePurchaseListData;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AfterSalePurchaseListPresenter extends AfterSalePurchaseListContract.Presenter{
    @Override
    public void getAfterSaleListBean(int page) {
        // The page size is fixed at "20", and the page number is sent as its decimal string, so
        // page 3 becomes "3".
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().afterSalePurchaseList(String.valueOf(page),"20"), new Consumer<CommonBaseResponse<AfterSalePurchaseListData>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<AfterSalePurchaseListData> afterSaleBeanObjectResponse) throws Exception {
                if(afterSaleBeanObjectResponse.getCode() == 0){
                    mView.showData(afterSaleBeanObjectResponse.getData());
                }else {
                    mView.showFailure(afterSaleBeanObjectResponse.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                e.printStackTrace();
                // A thrown error prints its stack trace and shows a fixed retry message, so the
                // view always gets a failure callback.
                mView.showFailure("网络异常，请重试");
            }
        });
        // Hands the subscription to mRxManager, which holds this presenter's requests.
        mRxManager.add(disposable);
    }
}
