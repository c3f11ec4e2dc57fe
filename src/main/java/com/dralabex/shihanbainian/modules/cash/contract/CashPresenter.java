/*
 * Fetches the three balance lists and routes each reply to its show callback or to loadFailed. A
 * reply with code "0" delivers its DataBean, and any other code calls loadFailed. A thrown error
 * first runs ThrowableConsumer's own handling through super.accept and then calls loadFailed, so
 * every failed reply or error ends in that one view callback. The three methods differ only in how
 * they treat a null mRxManager.
 */
package com.dralabex.shihanbainian.modules.cash.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceCashBean;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceGainBean;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceOrderBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CashPresenter extends CashContract.Presenter {

    @Override
    public void getBalanceGain(String orderBy, String type) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getBalanceGain(orderBy, type),
                (Consumer<BalanceGainBean>) balanceGainBean -> {
                    if ("0".equals(balanceGainBean.getCode())) {
                        mView.showBalanceGain(balanceGainBean.getData());
                    } else {
                        mView.loadFailed();
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.loadFailed();
                    }
                });
        // When mRxManager is null, the disposable is not kept and loadFailed is called at once.
        // Otherwise the disposable is registered.
        if (mRxManager!=null){
            mRxManager.add(disposable);
        }else {
            mView.loadFailed();
        }
    }

    @Override
    public void getBalanceOrder(String type, String classifyId) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getBalanceOrder(type, classifyId),
                (Consumer<BalanceOrderBean>) balanceOrderBean -> {
                    if ("0".equals(balanceOrderBean.getCode())) {
                        mView.showBalanceOrder(balanceOrderBean.getData());
                    } else {
                        mView.loadFailed();
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.loadFailed();
                    }
                });
        // The disposable is added here without checking mRxManager for null.
        mRxManager.add(disposable);
    }


    @Override
    public void getBalanceCash(String orderBy, String type) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getBalanceCash(orderBy, type),
                (Consumer<BalanceCashBean>) balanceCashBean -> {
                    if ("0".equals(balanceCashBean.getCode())) {
                        mView.showBalanceCash(balanceCashBean.getData());
                    } else {
                        mView.loadFailed();
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.loadFailed();
                    }
                });
        // In getBalanceCash, a null mRxManager only skips registration and sends no loadFailed, so
        // the reply callbacks alone decide what the view shows.
        if (mRxManager!=null){
            mRxManager.add(disposable);
        }
    }
}
