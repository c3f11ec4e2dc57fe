/*
 * Loads one page of a list through RetrofitUtil2 and hands the UnClearAccountBean payload to the
 * view when the response code is 0. Otherwise it passes the server message to showDataFailed, or a
 * fixed network message when the request throws. The subscription is registered in mRxManager.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnClearAccountBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.functions.Consumer;

public class UnClearAccountPresenter extends UnClearAccountContract.Presenter{

    @Override
    public void getWaitSettleList(String page) {
        mRxManager.add(
                this.toSubscribe(
                        RetrofitUtil2.getInstance().getWaitSettleList(page,"20"),
                        (Consumer<CommonBaseResponse>) response -> {
                            if (response.getCode() == 0) {
                                // The payload is cast without a check, so the response must carry
                                // an UnClearAccountBean.
                                mView.showData((UnClearAccountBean) response.getData());
                            } else {
                               mView.showDataFailed(response.getMsg());
                            }
                        }, new ThrowableConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // The fixed text tells the user a network error occurred and asks
                                // them to retry.
                                mView.showDataFailed("网络异常，请重试");
                                super.accept(e);
                            }
                        })
        );
    }
}
