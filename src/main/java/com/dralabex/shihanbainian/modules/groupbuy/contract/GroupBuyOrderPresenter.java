/*
 * Sends the order screen's requests through the shared RetrofitUtil instance and turns each reply
 * into one view callback. Every method follows the same steps: build the call, subscribe with a
 * success consumer and an error consumer, then add the disposable to mRxManager. Failure handling
 * differs per method: the order list and the group-buy cancel tell the view when an error is
 * thrown, and the prepay, order-cancel and payment requests only run the base ThrowableConsumer on
 * errors.
 */
package com.dralabex.shihanbainian.modules.groupbuy.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.groupbuy.bean.CancleGroupBuyBean;
import com.dralabex.shihanbainian.modules.groupbuy.bean.GroupBuyOrderListBean;
import com.dralabex.shihanbainian.modules.order.beans.AliPayInfoBean;
import com.dralabex.shihanbainian.modules.order.beans.PaymentBean;
import com.dralabex.shihanbainian.modules.order.beans.WxPayInfoBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GroupBuyOrderPresenter extends GroupBuyOrderContract.Presenter {
    @Override
    public void getGroupBuyOrder(String id, String page, String code) {
        Disposable d = toSubscribe(RetrofitUtil.getInstance().getGroupOrderList(id, page, code),
                new Consumer <GroupBuyOrderListBean>() {
                    @Override
                    public void accept(@NonNull GroupBuyOrderListBean groupBuyOrderListBean) throws Exception {
                        // Only code "0" shows the list. The list handed on is the data object's
                        // sh_data field, not the data object itself.
                        if ("0".equals(groupBuyOrderListBean.getCode())) {
                            mView.showOrderList(groupBuyOrderListBean.getData().getSh_data());
                        } else {
                            mView.showLoadFailed();
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showLoadFailed();
                    }
                });
        mRxManager.add(d);
    }

    @Override
    public void setGroupBuyCancel(String id) {
        // A non-"0" code produces no callback at all, and only a thrown error produces
        // showCancleResult(false). On success the server's boolean is forwarded, so the result can
        // still be false.
        Disposable d = toSubscribe(RetrofitUtil.getInstance().setGroupBuyCancel(id), new Consumer <CancleGroupBuyBean>() {
                    @Override
                    public void accept(@NonNull CancleGroupBuyBean cancleBean) throws Exception {
                        if ("0".equals(cancleBean.getCode())) {
                            mView.showCancleResult(cancleBean.isData());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showCancleResult(false);
                    }
                });
        mRxManager.add(d);
    }

    @Override
    public void aliPrepay(String mOrderId) {
        Disposable d = toSubscribe(RetrofitUtil.getInstance().aliPrePay(mOrderId),
                new Consumer <AliPayInfoBean>() {
                    @Override
                    public void accept(@NonNull AliPayInfoBean aliPayInfoBean) throws Exception {
                        // Checking both the response and its data drops an empty reply without a
                        // callback. Errors reach only the base ThrowableConsumer, so the view gets
                        // no prepay-failure callback.
                        if (aliPayInfoBean != null && aliPayInfoBean.getData() != null) {
                            mView.setAliPrePayInfo(aliPayInfoBean.getData());
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(d);
    }

    @Override
    public void wxPrepay(String mOrderId) {
        Disposable d = toSubscribe(RetrofitUtil.getInstance().wxPrePay(mOrderId),
                new Consumer <WxPayInfoBean>() {
                    @Override
                    public void accept(@NonNull WxPayInfoBean wxPayInfoBean) throws Exception {
                        // Handled the same way as the Alipay path: only a non-null data object
                        // reaches setWxPrePayInfo.
                        if (wxPayInfoBean != null && wxPayInfoBean.getData() != null) {
                            mView.setWxPrePayInfo(wxPayInfoBean.getData());
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(d);
    }

    @Override
    public void cancleOrder(String mOrderId, String reason) {
        Disposable d = toSubscribe(RetrofitUtil.getInstance().cancleOrder(mOrderId, reason),
                new Consumer <BaseBean>() {
                    @Override
                    public void accept(@NonNull BaseBean baseBean) throws Exception {
                        // Success is reported with a fixed message rather than text from the
                        // response. Any other code, and any error, leaves the view without a
                        // callback.
                        if ("0".equals(baseBean.getCode())) {
                            mView.operateSuccess("取消订单成功");
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(d);
    }

    @Override
    public void payNow(String merchantUuid) {
        Disposable d = toSubscribe(RetrofitUtil.getInstance().validPayment(merchantUuid),
                new Consumer <PaymentBean>() {
                    @Override
                    public void accept(@NonNull PaymentBean paymentBean) throws Exception {
                        // On code "0" the payment data is passed on. Otherwise the server's msg
                        // goes to showFail as is, so the view shows whatever text the server sent,
                        // possibly null.
                        if ("0".equals(paymentBean.getCode())) {
                            mView.getPaymentSuccess(paymentBean.getData());
                        } else {
                            mView.showFail(paymentBean.getMsg());
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(d);
    }
}
