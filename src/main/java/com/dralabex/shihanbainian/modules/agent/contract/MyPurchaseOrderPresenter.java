/*
 * Drives the purchase-order list and the actions on a single order. getData pages the trade list
 * twenty rows at a time into one shared list, with count as the next page and pageToatl as the
 * page total. refreshCount rewinds count so the next getData restarts. Cancelling an order asks
 * the view to reload on success, the payment check passes its data to the view, and the two prepay
 * calls forward Alipay or WeChat data. Each request's Disposable is added to mRxManager.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.agent.bean.BaseAgentValidPaymentBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseTradeListBean;
import com.dralabex.shihanbainian.modules.agent.bean.TradeListBean;
import com.dralabex.shihanbainian.modules.order.beans.AliPayInfoBean;
import com.dralabex.shihanbainian.modules.order.beans.WxPayInfoBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyPurchaseOrderPresenter extends MyPurchaseOrderContract.Presenter {
    /**
     * Every page's items are appended here, and this same list object is what the view receives
     * through initRecycler.
     */
    private List<TradeListBean.ShItemsBean> data = new ArrayList<>();
    private int pageToatl;
    private int count = 1;


    @Override
    public void getData() {
        // Page 1 empties the list and shows it before requesting, so a refresh first clears the
        // screen; later pages skip this.
        if (count == 1) {
            data.clear();
            mView.initRecycler(data);
        } else if (count > pageToatl) {
            mView.noMore();
            return;
        }

        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getTradeList(count + "", "20"), new Consumer<BaseTradeListBean>() {
            @Override
            public void accept(@NonNull BaseTradeListBean bean) throws Exception {
                // Hidden before the code check so the indicator also goes away on server-side
                // failures; the error consumer below does the same for request failures.
                mView.hideLoadingView();
                if (!bean.getCode().equals("0")) {
                    ToastUtil.showToast(bean.getMsg());
                    return;
                }

                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getSh_items() != null && bean.getData().getSh_items().size() > 0) {
                        // The page count is the ceiling of total rows over the fixed size 20 that
                        // was requested, not a size reported by the server. For 41 rows, 41 % 20 =
                        // 1 gives last = 1 and (41 - 1) / 20 = 2, so there are three pages.
                        int last = Integer.parseInt(bean.getData().getSh_total_rows()) % Integer.parseInt("20") > 0 ? 1 : 0;
                        pageToatl = (Integer.parseInt(bean.getData().getSh_total_rows()) - Integer.parseInt(bean.getData().getSh_total_rows()) % Integer.parseInt("20")) / Integer.parseInt("20") + last;
                        data.addAll(bean.getData().getSh_items());
                        mView.initRecycler(data);
                    }
                }

                // Advanced for any code "0" reply, including an empty page; failures keep count so
                // the same page is asked for again.
                count++;
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mView.hideLoadingView();
            }
        });
        mRxManager.add(disposable);

    }

    @Override
    public void refreshCount() {
        count = 1;
    }

    @Override
    public void agentTradeCancel(String order) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().agentTradeCancel(order), new Consumer<BaseBean>() {
            @Override
            public void accept(@NonNull BaseBean baseBean) throws Exception {
                // On success no message is shown; the view is told to reload its list instead.
                if (baseBean.getCode().equals("0")) {
                    mView.refreshList();
                    return;
                } else {
                    ToastUtil.showToast(baseBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getAgentValidPayment(String order) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getAgentValidPayment(order), new Consumer<BaseAgentValidPaymentBean>() {
            @Override
            public void accept(@NonNull BaseAgentValidPaymentBean baseAgentValidPaymentBean) throws Exception {
                // A non-zero code shows the server message and the view gets nothing; otherwise
                // the payment data goes to confirmOrderResult as is.
                if (!baseAgentValidPaymentBean.getCode().equals("0")) {
                    ToastUtil.showToast(baseAgentValidPaymentBean.getMsg());
                } else {
                    mView.confirmOrderResult(baseAgentValidPaymentBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);

    }

    @Override
    public void aliPrepay(String orderNumber) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().agentAlipayPerpay(orderNumber), new Consumer<AliPayInfoBean>() {
            @Override
            public void accept(@NonNull AliPayInfoBean aliPayInfoBean) throws Exception {
                // The code field is not checked here: any reply with data is forwarded, and a
                // reply without data is dropped with no message.
                if (aliPayInfoBean != null && aliPayInfoBean.getData() != null) {
                    mView.setAliPrePayInfo(aliPayInfoBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void wxPrepay(String orderNumber) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().agentWxPerpay(orderNumber), new Consumer<WxPayInfoBean>() {
            @Override
            public void accept(@NonNull WxPayInfoBean wxPayInfoBean) throws Exception {
                // Same rule as aliPrepay: only a reply carrying data reaches the view.
                if (wxPayInfoBean != null && wxPayInfoBean.getData() != null) {
                    mView.setWxPrePayInfo(wxPayInfoBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
