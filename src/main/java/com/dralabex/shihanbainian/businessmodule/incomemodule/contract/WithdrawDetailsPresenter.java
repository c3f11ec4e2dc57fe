/*
 * Loads either an unfreeze detail or a withdrawal detail by id through RetrofitUtil2. Each method
 * subscribes with toSubscribe, adds the disposable to mRxManager and routes the result to the
 * matching typed view callback. A non-zero code or a thrown error goes to the shared
 * showDataFailed. The two methods are independent and can run in either order.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnfreezeDetailsBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.WithdrawDetailsBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.functions.Consumer;

public class WithdrawDetailsPresenter extends WithdrawDetailsContract.Presenter{

    /**
     * The unfreeze detail is shown on the same screen as withdrawals, through its own callback.
     */
    @Override
    public void getUnfreezeDetails(String id) {
        mRxManager.add(
                this.toSubscribe(
                        RetrofitUtil2.getInstance().getUnfreezeDetails(id),
                        (Consumer<CommonBaseResponse>) response -> {
                            if (response.getCode() == 0) {
                                // The payload must be an UnfreezeDetailsBean; code 0 is the only
                                // success value.
                                mView.showUnfreezeData((UnfreezeDetailsBean) response.getData());
                            } else {
                               mView.showDataFailed(response.getMsg());
                            }
                        }, new ThrowableConsumer() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // The view is notified before super.accept, so its failure state
                                // does not wait on the base handler.
                                mView.showDataFailed("网络异常，请重试");
                                super.accept(e);
                            }
                        })
        );
    }

    /**
     * Mirrors getUnfreezeDetails, but uses the withdrawal endpoint and bean type.
     */
    @Override
    public void getWithdrawDetails(String id) {
        mRxManager.add(
                this.toSubscribe(
                        RetrofitUtil2.getInstance().getWithdrawDetails(id),
                        (Consumer<CommonBaseResponse>) response -> {
                            if (response.getCode() == 0) {
                                // The cast to WithdrawDetailsBean assumes this endpoint's payload
                                // type, and the data goes to showWithdrawData.
                                mView.showWithdrawData((WithdrawDetailsBean) response.getData());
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
