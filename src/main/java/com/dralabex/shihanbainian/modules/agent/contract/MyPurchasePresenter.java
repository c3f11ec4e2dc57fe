/*
 * Implements the purchase-order steps: fetching brands for an order type, pricing the selection,
 * generating the order and fetching prepay data. CalculAmount and orderGenerate both encode the
 * chosen addresses and product quantities into the same JSON-shaped string by concatenation before
 * calling the server. Pricing results go to initProducts and the generated order goes to
 * confirmOrderResult. orderGenerate re-enables the submit button on every outcome.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.agent.bean.BaseBrandBean;
import com.dralabex.shihanbainian.modules.agent.bean.BasePurchaseProductsBean;
import com.dralabex.shihanbainian.modules.agent.bean.BrandBean;
import com.dralabex.shihanbainian.modules.order.beans.AliPayInfoBean;
import com.dralabex.baselibrary.bean.order.ConfirmBean;
import com.dralabex.shihanbainian.modules.order.beans.WxPayInfoBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MyPurchasePresenter extends MyPurchaseContract.Presenter {

    @Override
    public void getData(String type) {
        // A non-zero code shows the server message; otherwise the brand data goes to the view
        // unchanged.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().orderSelectBrand(type), (Consumer<BaseBrandBean>) bean -> {
            if (!bean.getCode().equals("0")) {
                ToastUtil.showToast(bean.getMsg());
                return;
            }
            mView.initData(bean.getData());
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void CalculAmount(String type, String orderNo, String customerNo, List<BrandBean> data) {
        // Builds {"1":{"address_id":id,"products":{"productId":num,...}},...}
        String s = "{";
        // Each list entry becomes a key numbered from 1. Take entry 1 at address 7 with products
        // 11×2 and 12×1, and entry 2 at address 9 with product 13×4. The result is
        // {"1":{"address_id":7,"products":{"11":2,"12":1}},"2":{"address_id":9,"products":{"13":4}}}.
        for (int i = 0; i < data.size(); i++) {
            s = s + "\"" + String.valueOf(i + 1) + "\":{\"address_id\":" + data.get(i).getSh_address().getSh_id() + ",\"products\":{";
            for (int x = 0; x < data.get(i).getSh_products().size(); x++) {
                // Closing braces come only from an entry's last product: "}}," between entries and
                // "}}}" after the final one, with "," between products. The string is complete
                // only when the list is non-empty and every entry has at least one product; an
                // empty list sends just "{".
                String p = x == data.get(i).getSh_products().size() - 1 ? (i == data.size() - 1 ? "}}}" : "}},") : ",";
                s = s + "\"" + data.get(i).getSh_products().get(x).getSh_id() + "\"" + ":" + String.valueOf(data.get(i).getSh_products().get(x).getNum()) + p;
            }

        }

        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().orderConfirmPrice(type, s, orderNo, customerNo), (Consumer<BasePurchaseProductsBean>) bean -> {
            if (!bean.getCode().equals("0")) {
                ToastUtil.showToast(bean.getMsg());
                return;
            }
            mView.initProducts(bean.getData());
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void orderGenerate(String type, String orderNo, String customerNo, List<BrandBean> data, boolean isAlipay, boolean isWechart) {
        // Builds exactly the same payload as CalculAmount, so a change to one encoding must be
        // made to both.
        String s = "{";
        for (int i = 0; i < data.size(); i++) {
            s = s + "\"" + String.valueOf(i + 1) + "\":{\"address_id\":" + data.get(i).getSh_address().getSh_id() + ",\"products\":{";
            for (int x = 0; x < data.get(i).getSh_products().size(); x++) {
                String p = x == data.get(i).getSh_products().size() - 1 ? (i == data.size() - 1 ? "}}}" : "}},") : ",";
                s = s + "\"" + data.get(i).getSh_products().get(x).getSh_id() + "\"" + ":" + String.valueOf(data.get(i).getSh_products().get(x).getNum()) + p;
            }

        }

        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getAgentOrderGenerate(type, s, orderNo, customerNo), (Consumer<ConfirmBean>) bean -> {
            // Re-enabled before the code check, so the button comes back on server-side failures
            // as well as on success; the error consumer below does the same for request failures.
            mView.setSubmitBtEnable(true);
            if (!bean.getCode().equals("0")) {
                ToastUtil.showToast(bean.getMsg());
                return;
            }
            // isAlipay and isWechart are never sent to the server. They are handed back with the
            // confirmed order so the view can start the chosen payment.
            mView.confirmOrderResult(bean.getData(), isAlipay, isWechart);
        }, (Consumer<Throwable>) throwable -> {
            mView.setSubmitBtEnable(true);
            // After the button is re-enabled, the error still goes through the shared
            // ThrowableConsumer handling.
            new ThrowableConsumer().accept(throwable);
        });
        mRxManager.add(disposable);
    }

    @Override
    public void aliPrepay(String orderNumber) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().agentAlipayPerpay(orderNumber), new Consumer<AliPayInfoBean>() {
            @Override
            public void accept(@NonNull AliPayInfoBean aliPayInfoBean) throws Exception {
                // Only a reply carrying data reaches the view; the code field is not checked, and
                // an empty reply produces no message.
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
                if (wxPayInfoBean != null && wxPayInfoBean.getData() != null) {
                    mView.setWxPrePayInfo(wxPayInfoBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

}
