/*
 * Fetches three kinds of paged balance records, gains, order spending and withdrawals, and drives
 * the balance screen's page state for each. Every fetch shows the full-page loader only for a
 * first non-refresh load and hides it on any outcome. On code "0" it hands the data to the view,
 * then picks page state 0 or an empty state from the matching public list. The lists are only read
 * here, so whatever is stored in them decides the empty state. Errors and non-zero codes set page
 * state 0, call loadFailed and show the fixed network-error toast.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceCashBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceGainBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceOrderBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CashPresenter extends CashContract.Presenter {

    /**
     * Null and empty are treated alike by every check in this class.
     */
    public List<BalanceGainBean.DataBean.ShItemsBean> gainList;
    public List<BalanceOrderBean.DataBean.ShItemsBean> orderList;
    public List<BalanceCashBean.DataBean.ShItemsBean> cashList;

    @Override
    public void getBalanceGain(String page, String pageSize, boolean isRefresh) {
        // Example: with gainList null and isRefresh false the loader shows; with isRefresh true,
        // or with items already in gainList, it does not.
        if ((gainList == null || gainList.size() <= 0) && !isRefresh)
            mView.baseShowPageLoading(false);
        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().getBalanceGain(page,pageSize),
                new Consumer<BalanceGainBean>() {
                    @Override
                    public void accept(@NonNull BalanceGainBean balanceGainBean) throws Exception {
                        mView.baseHiddenPageLoading();
                        if ("0".equals(balanceGainBean.getCode())) {
                            mView.showBalanceGain(balanceGainBean.getData());
                            // Checked after showBalanceGain returns, so anything the view adds to
                            // gainList during that call counts; if the list is still null or
                            // empty, state 1 shows the null_data image with the no-records
                            // message.
                            if (gainList != null && gainList.size()>0)
                                mView.baseRefreshPageState(0);
                            else {
                                mView.baseRefreshPageState(1,R.mipmap.null_data,"您还没有获取记录~");
                            }
                        }else {
                            // A non-zero code is handled like a transport error: page state 0,
                            // loadFailed and the fixed toast.
                            mView.baseRefreshPageState(0);
                            mView.loadFailed();
                            ToastUtil.showToast("网络异常，请重试");
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        mView.baseHiddenPageLoading();
                        mView.baseRefreshPageState(0);
                        mView.loadFailed();
                        ToastUtil.showToast("网络异常，请重试");
                    }
                });

        // When mRxManager is null the disposable is not registered and the view is told the load
        // failed instead.
        if (mRxManager != null)
            mRxManager.add(disposable);
        else
            mView.loadFailed();
    }

    @Override
    public void getBalanceOrder(String page, String pageSize, boolean isRefresh) {
        // Same pattern as getBalanceGain, keyed on orderList and the shopping-spending empty
        // message.
        if ((orderList == null || orderList.size() <= 0) && !isRefresh)
            mView.baseShowPageLoading(false);
        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().getBalanceOrder(page,pageSize),
                new Consumer<BalanceOrderBean>() {
                    @Override
                    public void accept(@NonNull BalanceOrderBean balanceOrderBean) throws Exception {
                        mView.baseHiddenPageLoading();
                        if ("0".equals(balanceOrderBean.getCode())) {
                            mView.showBalanceOrder(balanceOrderBean.getData());
                            if (orderList != null && orderList.size()>0)
                                mView.baseRefreshPageState(0);
                            else {
                                mView.baseRefreshPageState(1,R.mipmap.null_data,"您还没有购物支出~");
                            }
                        }else {
                            mView.baseRefreshPageState(0);
                            mView.loadFailed();
                            ToastUtil.showToast("网络异常，请重试");
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        mView.baseHiddenPageLoading();
                        // Here loadFailed runs before the page state is reset, the reverse of the
                        // order in the other two error handlers.
                        mView.loadFailed();
                        mView.baseRefreshPageState(0);
                        ToastUtil.showToast("网络异常，请重试");
                    }
                });

        mRxManager.add(disposable);
    }

    @Override
    public void getBalanceCash(String page, String pageSize, boolean isRefresh) {
        // Same pattern again, keyed on cashList and the no-withdrawal-records message.
        if ((cashList == null || cashList.size() <= 0) && !isRefresh)
            mView.baseShowPageLoading(false);
        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().getBalanceCash(page,pageSize),
                new Consumer<BalanceCashBean>() {
                    @Override
                    public void accept(@NonNull BalanceCashBean balanceCashBean) throws Exception {
                        mView.baseHiddenPageLoading();
                        if ("0".equals(balanceCashBean.getCode())) {
                            mView.showBalanceCash(balanceCashBean.getData());
                            if (cashList != null && cashList.size()>0)
                                mView.baseRefreshPageState(0);
                            else {
                                mView.baseRefreshPageState(1,R.mipmap.null_data,"您还没有提现记录~");
                            }
                        }else {
                            mView.baseRefreshPageState(0);
                            mView.loadFailed();
                            ToastUtil.showToast("网络异常，请重试");
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        mView.baseHiddenPageLoading();
                        mView.baseRefreshPageState(0);
                        mView.loadFailed();
                        ToastUtil.showToast("网络异常，请重试");
                    }
                });
        // With mRxManager null the disposable is simply not registered, and no loadFailed call
        // follows here.
        if (mRxManager != null)
            mRxManager.add(disposable);
    }
}
