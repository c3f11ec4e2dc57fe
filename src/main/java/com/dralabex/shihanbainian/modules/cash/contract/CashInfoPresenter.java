/*
 * Loads a cash record's info and its detail by id and passes the reply data to the view. Each
 * request goes through toSubscribe with a ThrowableConsumer for errors, and its disposable is
 * added to mRxManager.
 */
package com.dralabex.shihanbainian.modules.cash.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashInfoBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CashInfoPresenter extends CashInfoContract.Presenter{
    @Override
    public void getBalanceCashInfo(String id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getBalanceCashInfo(id),
                (Consumer<CashInfoBean>) cashInfoBean -> {
                    // Only a "0" code shows data. Any other code is dropped with no view call, so
                    // the screen keeps whatever it already showed.
                    if ("0".equals(cashInfoBean.getCode())) {
                        mView.showData(cashInfoBean.getData());
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getBalanceDetail(String id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getBalanceDetail(id),
                (Consumer<CashDetailBean>) cashDetailBean -> {
                    if ("0".equals(cashDetailBean.getCode())) {
                        // The detail query follows the same rule: a non-"0" reply changes nothing
                        // on the view.
                        mView.showCashDetailData(cashDetailBean.getData());
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
