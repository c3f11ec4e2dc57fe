/*
 * Loads paged income and expense lists of red-packet entries for the list view. The two loaders
 * work the same way; only the endpoint and the view callback differ. Each one shows the full-page
 * loader only while its matching list field is null. Each hides the loader on any outcome, then
 * either forwards the page data or shows a toast and calls loadFailed. The toast carries the
 * server message, or a fixed network-error text.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedListBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class RedPackedPresenter extends RedPackedContract.Presenter {
    /**
     * Only read by this class: while it is null, getRedPackedFrom shows the full-page loader, so
     * whoever holds it decides when later pages load without that loader.
     */
    public List<RedPackedListBean.DataBean.ShItemsBean> fromList;//收入明细
    /**
     * Plays the same role for getRedPackedPayFor that fromList plays for the income loader.
     */
    public List<RedPackedListBean.DataBean.ShItemsBean> payList;//支出明细

    @Override
    public void getRedPackedFrom(String page, String pageSize) {
        // For example, the first page with fromList still null shows the loader; once the list is
        // set, a refresh or next page loads without it.
        if (fromList == null){
            mView.baseShowPageLoading(false);
        }
        Disposable subscribe = toSubscribe(RetrofitUtil.getInstance().getRedPackedFrom(page, pageSize), new Consumer<RedPackedListBean>() {
            @Override
            public void accept(@NonNull RedPackedListBean cashDetailsBean) throws Exception {
                mView.baseHiddenPageLoading();
                // The code is compared as the string "0", so a null code also falls into the
                // failure branch rather than throwing.
                if ("0".equals(cashDetailsBean.getCode())) {
                    mView.redPackedFrom(cashDetailsBean.getData());
                }else{
                    String msg = cashDetailsBean.getMsg();
                    // A null or empty server message is replaced by the fixed network-error text,
                    // so the toast is never blank.
                    if (msg == null || msg.length() <= 0){
                        msg = "网络异常，请重试";
                    }
                    ToastUtil.showToast(msg);
                    mView.loadFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The base ThrowableConsumer handling runs first, before the loader is hidden and
                // the fixed network-error toast is shown.
                super.accept(throwable);
                mView.baseHiddenPageLoading();
                ToastUtil.showToast("网络异常，请重试");
                mView.loadFailed();
            }
        });
        // The subscription is kept in mRxManager with the presenter's other subscriptions.
        mRxManager.add(subscribe);
    }

    @Override
    public void getRedPackedPayFor(String page, String pageSize) {
        // The same null check as in getRedPackedFrom, keyed on payList.
        if (payList == null){
            mView.baseShowPageLoading(false);
        }
        Disposable subscribe = toSubscribe(RetrofitUtil.getInstance().getRedPackedPayFor(page, pageSize), new Consumer<RedPackedListBean>() {
            @Override
            public void accept(@NonNull RedPackedListBean cashDetailsBean) throws Exception {
                mView.baseHiddenPageLoading();
                if ("0".equals(cashDetailsBean.getCode())) {
                    // Success delivers the whole data bean to the view, not just the item list.
                    mView.redPackedpayFor(cashDetailsBean.getData());
                }else{
                    String msg = cashDetailsBean.getMsg();
                    if (msg == null || msg.length() <= 0){
                        msg = "网络异常，请重试";
                    }
                    ToastUtil.showToast(msg);
                    mView.loadFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.baseHiddenPageLoading();
                ToastUtil.showToast("网络异常，请重试");
                mView.loadFailed();
            }
        });
        // The subscription is stored like the income one.
        mRxManager.add(subscribe);
    }
}
