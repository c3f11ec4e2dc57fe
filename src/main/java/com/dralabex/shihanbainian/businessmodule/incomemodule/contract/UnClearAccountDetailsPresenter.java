/*
 * Implements the detail contract with three near-identical requests through RetrofitUtil2, each
 * keyed by an id. Every request is wrapped in toSubscribe and added straight to mRxManager for
 * disposal. A numeric code of 0 means success; the payload is then cast to
 * UnClearAccountDetailsBean and passed to a view callback. Any other code, or a thrown error, ends
 * in showDataFailed.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnClearAccountDetailsBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.functions.Consumer;

public class UnClearAccountDetailsPresenter extends UnClearAccountDetailsContract.Presenter{
    @Override
    public void getWaitSettleDetail(String id) {
        mRxManager.add(
                this.toSubscribe(
                        RetrofitUtil2.getInstance().getWaitSettleDetail(id),
                        (Consumer<CommonBaseResponse>) response -> {
                            // Unlike the string check in the team-leader presenter,
                            // CommonBaseResponse carries an int code, and only 0 counts as
                            // success.
                            if (response.getCode() == 0) {
                                // response.getData() is cast directly to
                                // UnClearAccountDetailsBean, so the request's response must carry
                                // that type.
                                mView.showData((UnClearAccountDetailsBean) response.getData());
                            } else {
                                mView.showDataFailed(response.getMsg());
                            }
                        }, new ThrowableConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // The view is told first, so its failure state is shown before the
                                // base handler's own processing of the throwable.
                                mView.showDataFailed("网络异常，请重试");
                                super.accept(e);
                            }
                        })
        );
    }
    @Override
    public void getInComeDetail(String id) {
        mRxManager.add(
                this.toSubscribe(
                        RetrofitUtil2.getInstance().getInComeDetail(id),
                        (Consumer<CommonBaseResponse>) response -> {
                            if (response.getCode() == 0) {
                                // The same bean type as getWaitSettleDetail, but it goes to
                                // showInComeData instead of showData.
                                mView.showInComeData((UnClearAccountDetailsBean) response.getData());
                            } else {
                                mView.showDataFailed(response.getMsg());
                            }
                        }, new ThrowableConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                mView.showDataFailed("网络异常，请重试");
                                super.accept(e);
                            }
                        })
        );
    }
    @Override
    public void getInComeBankDetail(String id) {
        mRxManager.add(
                this.toSubscribe(
                        RetrofitUtil2.getInstance().getInComeBankDetail(id),
                        (Consumer<CommonBaseResponse>) response -> {
                            // Same flow as getInComeDetail; only the RetrofitUtil2 endpoint
                            // differs.
                            if (response.getCode() == 0) {
                                // The bank detail is delivered through the income callback, so the
                                // view renders it with the same code path.
                                mView.showInComeData((UnClearAccountDetailsBean) response.getData());
                            } else {
                                mView.showDataFailed(response.getMsg());
                            }
                        }, new ThrowableConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                mView.showDataFailed("网络异常，请重试");
                                super.accept(e);
                            }
                        })
        );
    }
}
