/*
 * Implements the detail contract through RetrofitUtil, registering each subscription with
 * mRxManager. The close and action-button calls map code "0" to success and anything else to a
 * fixed failure text. Network errors go only to the default ThrowableConsumer, so the view gets no
 * callback for them.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleBean;
import com.dralabex.baselibrary.bean.aftersale.RefundBtnBean;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AfterSaleDetailPresenter extends AfterSaleDetailContract.Presenter {
    @Override
    public void getAfterSaleDetail(String orderId, String orderProductId) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getAfterSales(orderId, orderProductId), new Consumer<AfterSaleBean>() {
            @Override
            public void accept(@NonNull AfterSaleBean afterSaleBean) throws Exception {
                // When the response or its data is null, nothing is shown and failed is not
                // called.
                if (afterSaleBean != null && afterSaleBean.getData() != null) {
                    mView.showAfterSaleInfo(afterSaleBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void closeAfterSale(String refundId) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().closeAfterSale(refundId), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean afterSaleBean) throws Exception {
                // The server message is dropped, and the view receives a fixed failure text.
                if ("0".equals(afterSaleBean.getCode())) {
                    mView.closeAfterSaleSuccess();
                } else {
                    mView.failed("关闭售后失败");
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getRefundBtn(String refundId) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getRefundBtn(refundId), new Consumer<RefundBtnBean>() {
            @Override
            public void accept(@NonNull RefundBtnBean afterSaleBean) throws Exception {
                // The whole response bean is passed to the view, not only its data.
                if ("0".equals(afterSaleBean.getCode())) {
                    mView.showRefundBtn(afterSaleBean);
                } else {
                    mView.getRefundBtnFail("获取操作状态失败");
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

}
