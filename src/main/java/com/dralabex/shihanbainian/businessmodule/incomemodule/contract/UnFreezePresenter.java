/*
 * Requests one page of the unfreeze list with a page and size chosen by the caller, and sends the
 * UnFreezeBean payload or a failure message to the view. The disposable goes into mRxManager so
 * the call is released with the presenter.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnFreezeBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.functions.Consumer;

public class UnFreezePresenter extends UnFreezeContract.Presenter{

    @Override
    public void getUnFreezeList(String page, String pageSize) {
        mRxManager.add(
                this.toSubscribe(
                        RetrofitUtil2.getInstance().getUnFreezeList(page,pageSize),
                        (Consumer<CommonBaseResponse>) response -> {
                            if (response.getCode() == 0) {
                                // Success requires code 0, and the payload must be an UnFreezeBean
                                // for the cast to hold.
                                mView.showData((UnFreezeBean) response.getData());
                            } else {
                               mView.showDataFailed(response.getMsg());
                            }
                        }, new ThrowableConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // The view receives the retry message before the base handler
                                // runs.
                                mView.showDataFailed("网络异常，请重试");
                                super.accept(e);
                            }
                        })
        );
    }
}
