/*
 * Drives the order-confirmation screen: pay preparation, single-product and cart checkout, price
 * recalculation and order creation. Each method follows the same pattern. It builds request
 * parameters, subscribes to a RetrofitUtil call through toSubscribe, hands the result to mView,
 * and adds the returned Disposable to mRxManager so it is tracked with the presenter's other
 * subscriptions. Optional flags are sent only when they are non-empty. Transport errors go to a
 * ThrowableConsumer, and only generateOrder also reports such errors to the view.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import android.net.Uri;
import android.text.TextUtils;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.order.AliPayInfoBean;
import com.dralabex.baselibrary.bean.order.ConfirmBean;
import com.dralabex.baselibrary.bean.order.ConfirmPriceBean;
import com.dralabex.baselibrary.bean.order.InvoiceBean;
import com.dralabex.baselibrary.bean.order.WxPayInfoBean;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfirmPresenter extends ConfirmContract.Presenter {
    @Override
    public void aliPrepay(String orderIds) {
        // A null bean or a bean without data produces no view callback at all, so the screen gets
        // no signal in that case.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().aliPrePay(orderIds), new Consumer<AliPayInfoBean>() {
                    @Override
                    public void accept(@NonNull AliPayInfoBean bean) throws Exception {
                        if (bean!=null&&bean.getData()!=null){
                            mView.setAliPrePayInfo(bean.getData());
                        }
                    }
                }
                , new ThrowableConsumer()
        );
        // Without this, the subscription would not be tracked with the presenter's other
        // subscriptions.
        mRxManager.add(disposable);
    }

    @Override
    public void wxPrepay(String orderIds) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().wxPrePay(orderIds), new Consumer<WxPayInfoBean>() {
                    @Override
                    public void accept(@NonNull WxPayInfoBean bean) throws Exception {
                        if (bean!=null&&bean.getData()!=null){
                            mView.setWxPrePayInfo(bean.getData());
                        }
                    }
                }
                , new ThrowableConsumer()
        );
        mRxManager.add(disposable);
    }

    @Override
    public void buyRightNow(String addressId, String productId, String num, String is_group_buy, String is_original_price,
                            String team_id, String is_offline) {
        Map<String, String> map = new HashMap<>();
        map.put("address_id", addressId);
        // The product id is part of the key itself, so productId "57" with num "2" sends
        // buy_product[57]=2.
        map.put("buy_product[" + productId + "]", num);
        // TextUtils.isEmpty is true for both null and "", so either one leaves the key out.
        if (!TextUtils.isEmpty(is_group_buy))
            map.put("is_group_buy", is_group_buy);
        if (!TextUtils.isEmpty(is_original_price))
            map.put("is_original_price", is_original_price);
        if (!TextUtils.isEmpty(team_id))
            map.put("team_id", team_id);
        if (!TextUtils.isEmpty(is_offline))
            map.put("is_offline", is_offline);
        // An empty id array is passed because the single product already travels in the
        // buy_product key.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().confirmOrder(map, new String[0]), new Consumer<ConfirmCartBean>() {
            @Override
            public void accept(@NonNull ConfirmCartBean bean) throws Exception {
                // Success is judged here by whether data is present, not by the code field as the
                // other handlers do.
                if (null != bean && null != bean.getData()) {
                    mView.confirmCartSuccess(bean.getData());
                } else {
                    mView.buyRightNowFail(bean.getMsg());
                }
            }
        }, new ThrowableConsumer());

        mRxManager.add(disposable);
    }

    @Override
    public void confirmGoods(String customerId, String addressId, String[] ids, String is_group_buy,
                             String is_original_price, String team_id, String is_offline) {
        // Unlike buyRightNow, this request sends a customer id and passes the cart ids as the
        // separate array.
        Map<String, String> params = new HashMap<>();
        params.put("address_id", addressId);
        params.put("customerid", customerId);
        if (!TextUtils.isEmpty(is_group_buy))
            params.put("is_group_buy", is_group_buy);
        if (!TextUtils.isEmpty(is_original_price))
            params.put("is_original_price", is_original_price);
        if (!TextUtils.isEmpty(team_id))
            params.put("team_id", team_id);
        if (!TextUtils.isEmpty(is_offline))
            params.put("is_offline", is_offline);
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().confirmOrder(params, ids), new Consumer<ConfirmCartBean>() {
            @Override
            public void accept(@NonNull ConfirmCartBean bean) throws Exception {
                // Putting the literal first tolerates a null code. Any code other than "0",
                // including null, goes to confirmGoodsFailed.
                if ("0".equals(bean.getCode())) {
                    mView.confirmCartSuccess(bean.getData());
                } else {
                    mView.confirmGoodsFailed(bean.getMsg());
                }
            }
        }, new ThrowableConsumer());

        mRxManager.add(disposable);
    }

    @Override
    public void confirmOrderPrice(String address, String balance, String bupiao, String productId, String num,
                                  String ids[], String salesruleId, String is_group_buy, String is_original_price,
                                  String team_id, String is_offline, String gold) {
        // balance, bupiao and gold are always put into the map, even when they are null or empty.
        // Only the later keys are optional.
        Map<String, String> map = new HashMap<>();
        map.put("address_id", address);
        map.put("balance", balance);
        map.put("bupiao", bupiao);
        map.put("gold", gold);
        if (!TextUtils.isEmpty(is_group_buy))
            map.put("is_group_buy", is_group_buy);
        if (!TextUtils.isEmpty(is_original_price))
            map.put("is_original_price", is_original_price);
        if (!TextUtils.isEmpty(team_id))
            map.put("team_id", team_id);
        // buy_product is added only for a direct purchase. Cart checkout leaves productId empty
        // and relies on ids instead.
        if (!TextUtils.isEmpty(productId))
            map.put("buy_product[" + productId + "]", num);
        if (!TextUtils.isEmpty(salesruleId)) {
            map.put("salesrule_id", "" + salesruleId);
        }
        if (!TextUtils.isEmpty(is_offline)) {
            map.put("is_offline", "" + is_offline);
        }
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().confirmOrderPrice(map, ids), new Consumer<ConfirmPriceBean>() {
            @Override
            public void accept(@NonNull ConfirmPriceBean bean) throws Exception {
                // When the code is not "0", the view gets no callback and keeps showing the
                // previous price.
                if ("0".equals(bean.getCode())) {
                    mView.confirmPriceSuccess(bean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void generateOrder(String flag, String address_id, String balance, String bupiao, String customerid,
                              Map<String, InvoiceBean> invoice, String[] ids, Map<String, String> remark,
                              String salesruleId, String is_group_buy, String is_original_price,
                              String team_id, String is_offline, String gold) {

        Gson gson = new Gson();
        // The invoice map is serialized to JSON and percent-encoded with Uri.encode. An empty map
        // drops the parameter entirely.
        String invoiceJson = invoice.size() == 0 ? "" : "&invoice=" + Uri.encode(gson.toJson(invoice));
        String idsJson = "", remarkJson = "", salesruleId_str = "", is_group_buy_str = "", is_original_price_str = "",
                team_id_str = "", is_offline_str = "";
        if (!(ids == null)) {
            for (String str : ids) {
                // Each id becomes its own repeated key, so ids {"3","8"} gives
                // "&product_id[]=3&product_id[]=8". A null array adds nothing.
                idsJson += "&product_id[]=" + str;
            }
        }
        // An empty remark map leaves remarkJson as "", so no remark key is sent.
        if (!remark.isEmpty()) {
            remarkJson = gson.toJson(remark);
            remarkJson = "&remark=" + Uri.encode(remarkJson);
        }
        if (!TextUtils.isEmpty(salesruleId))
            salesruleId_str = "&salesrule_id=" + salesruleId;
        if (!TextUtils.isEmpty(is_group_buy))
            is_group_buy_str = "&is_group_buy=" + is_group_buy;
        if (!TextUtils.isEmpty(is_original_price))
            is_original_price_str = "&is_original_price=" + is_original_price;
        if (!TextUtils.isEmpty(team_id))
            team_id_str = "&team_id=" + team_id;
        if (!TextUtils.isEmpty(is_offline))
            is_offline_str = "&is_offline=" + is_offline;

        // The form body is assembled by hand, and only invoice and remark are encoded. customerid
        // is inserted exactly as given, with no key name or "&" added here.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                "address_id=" + address_id + "&is_join_partner=" + flag + "&balance=" + balance + "&gold=" + gold
                        + "&bupiao=" + bupiao + invoiceJson + customerid + idsJson + remarkJson + salesruleId_str
                        + is_group_buy_str + is_original_price_str + team_id_str + is_offline_str);

        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().generateOrder(body),
                new Consumer<ConfirmBean>() {
                    @Override
                    public void accept(@NonNull ConfirmBean bean) throws Exception {

                        if ("0".equals(bean.getCode())) {
                            mView.confirmOrderResult(bean.getData());
                        } else {
                            mView.generateOrderFailed(bean.getMsg());
                        }
                    }
                },
                new ThrowableConsumer() {
                    // Runs the base error handling first, then tells the view so it can leave its
                    // waiting state.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);

                        mView.generateOrderFailed(throwable.getMessage());
                    }
                });

        mRxManager.add(disposable);
    }
}
