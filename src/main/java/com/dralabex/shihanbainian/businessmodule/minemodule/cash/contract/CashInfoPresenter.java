/*
 * Loads two single-object screens, cash info by user id and a balance detail by balance id, with
 * the same page-state handling. Each call shows the page loader and hides it on any outcome. It
 * then either sets page state 0 and hands the data to the view, or sets state 2 and shows a toast.
 * The server's msg is used when it is non-empty, otherwise the fixed network-error text; transport
 * errors always use the fixed text.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashInfoBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CashInfoPresenter extends CashInfoContract.Presenter{
    @Override
    public void getBalanceCashInfo(String userId) {
        mView.baseShowPageLoading(false);
        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().getBalanceCashInfo(userId),
                new Consumer<CashInfoBean>() {
                    @Override
                    public void accept(@NonNull CashInfoBean cashInfoBean) throws Exception {
                        mView.baseHiddenPageLoading();
                        // Only code "0" counts as success; any other code, including null, takes
                        // the error branch.
                        if ("0".equals(cashInfoBean.getCode())) {
                            mView.baseRefreshPageState(0);
                            mView.showData(cashInfoBean.getData());
                        } else {
                            // The same fallback expression feeds both the page state and the
                            // toast, so a null or empty msg shows the fixed retry text in both
                            // places.
                            mView.baseRefreshPageState(2,cashInfoBean.msg != null && cashInfoBean.msg.length()>0 ? cashInfoBean.msg : "网络异常，请重试");
                            ToastUtil.showToast(cashInfoBean.msg != null && cashInfoBean.msg.length()>0 ? cashInfoBean.msg : "网络异常，请重试");
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The base handler runs first, then the page moves to state 2 with no
                        // message argument.
                        super.accept(e);
                        mView.baseHiddenPageLoading();
                        mView.baseRefreshPageState(2);
                        ToastUtil.showToast("网络异常，请重试");
                    }
                });
        // Registered with mRxManager alongside the presenter's other subscriptions.
        mRxManager.add(disposable);
    }

    @Override
    public void getBalanceDetail(String balanceId) {
        // Same flow as getBalanceCashInfo, applied to CashDetailBean and showCashDetailData.
        mView.baseShowPageLoading(false);
        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().getBalanceDetail(balanceId),
                new Consumer<CashDetailBean>() {
                    @Override
                    public void accept(@NonNull CashDetailBean cashDetailBean) throws Exception {
                        mView.baseHiddenPageLoading();
                        if ("0".equals(cashDetailBean.getCode())) {
                            mView.baseRefreshPageState(0);
                            mView.showCashDetailData(cashDetailBean.getData());
                        } else {
                            mView.baseRefreshPageState(2,cashDetailBean.msg != null && cashDetailBean.msg.length()>0 ? cashDetailBean.msg : "网络异常，请重试");
                            ToastUtil.showToast(cashDetailBean.msg != null && cashDetailBean.msg.length()>0 ? cashDetailBean.msg : "网络异常，请重试");
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        mView.baseHiddenPageLoading();
                        mView.baseRefreshPageState(2);
                        ToastUtil.showToast("网络异常，请重试");
                    }
                });
        mRxManager.add(disposable);
    }
}
