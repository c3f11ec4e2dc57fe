/*
 * Fetches one page of withdrawal records, with a page and size from the caller, and passes the
 * BillBean or an error message to the view. The disposable is held by mRxManager.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.BillBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.functions.Consumer;

public class WithdrawListPresenter extends WithdrawListContract.Presenter{

    @Override
    public void getWithdrawList(String page,String pageSize) {
        mRxManager.add(
                this.toSubscribe(
                       RetrofitUtil2.getInstance().getWithdrawList(page,pageSize),
                        (Consumer<CommonBaseResponse>) response -> {
                            if (response.getCode() == 0) {
                                // Code 0 means success, and the payload is cast to BillBean, the
                                // type the view expects.
                                mView.showData((BillBean) response.getData());
                            } else {
                               mView.showDataFailed(response.getMsg());
                            }
                        }, new ThrowableConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // The user sees a fixed message asking them to retry, and then the
                                // base handler processes the throwable.
                                mView.showDataFailed("网络异常，请重试");
                                super.accept(e);
                            }
                        })
        );
    }
}
