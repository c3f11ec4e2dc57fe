/*
 * Builds JSON request bodies for the order confirm, refresh, create and trade-status calls, sends
 * each through RetrofitUtil2, and reports the outcome to mView. Each request method follows the
 * same path: fill a JSONObject from string arguments, wrap it as a UTF-8 JSON RequestBody,
 * subscribe with toSubscribe, and add the returned Disposable to mRxManager. A response code of
 * "0" goes to the matching success callback with the response data. Any other code passes the
 * server message to the matching failed callback, and a thrown error passes a fixed network-error
 * text instead. checkIsGiving only inspects a confirmed-order result and touches no shared state.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import android.text.TextUtils;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.order.ConfirmOrderBean;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderOrder;
import com.dralabex.baselibrary.bean.order.CreateOrderBean;
import com.dralabex.baselibrary.bean.order.OrderProductMessage;
import com.dralabex.baselibrary.bean.order.RefreshOrderBean;
import com.dralabex.baselibrary.bean.order.TradeStatusBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderPresenter extends SubmitOrderContract.Presenter {
    @Override
    public void confirm_order(String buy_product,
                              String buy_type,
                              String charge_account,
                              String sale_type,
                              String relation_order_id,
                              String is_custody,
                              String package_id) {

        JSONObject jsonObject = new JSONObject();
        try {
            if (buy_product != null) {
                // buy_product must itself be JSON object text, and it is nested as an object
                // rather than a string. It is left out only when null, so an empty string fails to
                // parse. A JSONException here leaves every later field unset, so the request is
                // not sent and the failure is reported instead.
                jsonObject.put("buy_product", new JSONObject(buy_product));
            }
            // Integer.parseInt throws NumberFormatException, not JSONException, so this catch does
            // not handle it. A null or non-numeric buy_type leaves the method with that exception
            // before any request is made.
            jsonObject.put("buy_type", Integer.parseInt(buy_type));
            // In Android's org.json, put with a null value removes the key. A null sale_type,
            // charge_account, relation_order_id or is_custody is therefore missing from the body,
            // not sent as JSON null.
            jsonObject.put("sale_type", sale_type);
            jsonObject.put("charge_account", charge_account);
            jsonObject.put("relation_order_id", relation_order_id);
            jsonObject.put("is_custody", is_custody);


            // package_id is sent only when it is non-null and non-empty, so an empty string is
            // left out, unlike the plain string fields above.
            if (!TextUtils.isEmpty(package_id)) {
                jsonObject.put("package_id", package_id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            mView.confirm_order_failed("订单数据异常，请重试");
            return;
        }


        // The content type declares utf-8, so non-ASCII text in string fields is encoded as UTF-8.
        // toString gives compact JSON such as {"buy_type":1,"sale_type":"2",...}.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // toSubscribe pairs the Retrofit observable with the success and error consumers below.
        // The returned Disposable is then kept in mRxManager with the presenter's other
        // subscriptions.
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance()
                        .confirmOrder(requestBody),
                new Consumer<ConfirmOrderBean>() {
                    @Override
                    public void accept(@NonNull ConfirmOrderBean confirmOrderBean) throws Exception {
                        // Success is decided by the code string alone. "0".equals is used so that
                        // a null code falls into the failure branch instead of throwing.
                        if ("0".equals(confirmOrderBean.getCode())) {
                            mView.confirm_order_success(confirmOrderBean.getData());
                        } else {
                            mView.confirm_order_failed(confirmOrderBean.getMsg());
                        }
                    }
                },
                new ThrowableConsumer() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // The base ThrowableConsumer handling runs first. The view then gets the
                        // same network-error text whatever the throwable was.
                        super.accept(throwable);
                        mView.confirm_order_failed("网络异常，请重试");
                    }
                });

        mRxManager.add(disposable);
    }

    @Override
    public void refresh_order(String buy_product,
                              String buy_type,
                              String coupon_id,
                              String address_id,
                              String customs_clearance_id,
                              String bupiao,
                              String balance,
                              String gold,
                              String sale_type,
                              String freight_type,
                              String relation_order_id,
                              String is_custody,
                              String package_id) {

        JSONObject jsonObject = new JSONObject();
        try {
            if (buy_product != null) {
                jsonObject.put("buy_product", new JSONObject(buy_product));
            }
            jsonObject.put("buy_type", Integer.parseInt(buy_type));
            // The coupon, address, bupiao, balance, gold and freight values must each be a decimal
            // integer string, e.g. coupon_id "0" becomes 0. A null or non-numeric value throws
            // NumberFormatException out of the method.
            jsonObject.put("coupon_id", Integer.parseInt(coupon_id));
            jsonObject.put("address_id", Integer.parseInt(address_id));
            // Here customs_clearance_id stays a string, whereas create_order parses it to an int.
            jsonObject.put("customs_clearance_id", customs_clearance_id);
            jsonObject.put("bupiao", Integer.parseInt(bupiao));
            jsonObject.put("balance", Integer.parseInt(balance));
            jsonObject.put("gold", Integer.parseInt(gold));
            jsonObject.put("freight_type", Integer.parseInt(freight_type));
            jsonObject.put("relation_order_id", relation_order_id);
            jsonObject.put("is_custody", is_custody);

            jsonObject.put("sale_type", sale_type);
            jsonObject.put("relation_order_id", relation_order_id);
            jsonObject.put("is_custody", is_custody);

            if (!TextUtils.isEmpty(package_id)) {
                jsonObject.put("package_id", package_id);
            }
        } catch (JSONException e) {
            // A JSONException here is only printed: the method carries on and sends a body holding
            // just the fields put before the failure. For example, if buy_product is malformed,
            // nothing has been put yet and the body sent is {}.
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance()
                        .refreshOrder(requestBody),
                new Consumer<RefreshOrderBean>() {
                    @Override
                    public void accept(@NonNull RefreshOrderBean refreshOrderBean) throws Exception {
                        // The same code rule as confirm_order applies, routed to
                        // refresh_order_success or refresh_order_failed.
                        if ("0".equals(refreshOrderBean.getCode())) {
                            mView.refresh_order_success(refreshOrderBean.getData());
                        } else {
                            mView.refresh_order_failed(refreshOrderBean.getMsg());
                        }
                    }
                },
                new ThrowableConsumer() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.refresh_order_failed("网络异常，请重试");
                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void create_order(String live_room_id,
                             String buy_product,
                             String buy_type,
                             String coupon_id,
                             String payment_id,
                             String bupiao,
                             String balance,
                             String gold,
                             String address_id,
                             String customs_clearance_id,
                             String customs_clearance_agreement,
                             String remark,
                             String invoice,
                             String charge_account,
                             String sale_type,
                             String freight_type,
                             String relation_order_id,
                             String is_custody,
                             String dealer_agreement_agree,
                             String package_id) {
        JSONObject jsonObject = new JSONObject();
        try {

            if (buy_product != null) {
                jsonObject.put("buy_product", new JSONObject(buy_product));
            }

            jsonObject.put("live_room_id", live_room_id);
            // Every numeric id, flag and amount from here on is parsed to int, so each must be a
            // decimal integer string. The agreement values, charge_account, sale_type,
            // relation_order_id and is_custody go in as strings.
            jsonObject.put("buy_type", Integer.parseInt(buy_type));
            jsonObject.put("coupon_id", Integer.parseInt(coupon_id));
            jsonObject.put("payment_id", Integer.parseInt(payment_id));
            jsonObject.put("bupiao", Integer.parseInt(bupiao));
            jsonObject.put("balance", Integer.parseInt(balance));
            jsonObject.put("gold", Integer.parseInt(gold));
            jsonObject.put("address_id", Integer.parseInt(address_id));
            // Unlike refresh_order, customs_clearance_id must be numeric here, and an empty string
            // throws NumberFormatException.
            jsonObject.put("customs_clearance_id", Integer.parseInt(customs_clearance_id));
            jsonObject.put("customs_clearance_agreement", customs_clearance_agreement);
            jsonObject.put("charge_account", charge_account);

            jsonObject.put("sale_type", sale_type);
            jsonObject.put("freight_type", Integer.parseInt(freight_type));
            jsonObject.put("relation_order_id", relation_order_id);
            jsonObject.put("is_custody", is_custody);
            jsonObject.put("dealer_agreement_agree", dealer_agreement_agree);

            // remark and invoice are optional, but when present they must be JSON object text and
            // are nested as objects. Malformed text reaches the catch below, so the view gets the
            // data-error message and nothing is sent.
            if (!TextUtils.isEmpty(remark)) {
                jsonObject.put("remark", new JSONObject(remark));
            }

            if (!TextUtils.isEmpty(invoice)) {
                jsonObject.put("invoice", new JSONObject(invoice));
            }

            if (!TextUtils.isEmpty(package_id)) {
                jsonObject.put("package_id", package_id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mView.create_order_failed("订单数据异常，请重试");
            return;
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance()
                        .createOrder(requestBody),
                new Consumer<CreateOrderBean>() {
                    @Override
                    public void accept(@NonNull CreateOrderBean createOrderBean) throws Exception {
                        // create_order_failed receives either the server message or one of the two
                        // fixed texts in this method.
                        if ("0".equals(createOrderBean.getCode())) {
                            mView.create_order_success(createOrderBean.getData());
                        } else {
                            mView.create_order_failed(createOrderBean.getMsg());
                        }
                    }
                },
                new ThrowableConsumer() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.create_order_failed("网络异常，请重试");
                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void get_trade_status(String trade_no) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A String value cannot make put throw, so the catch does not change the flow. A null
            // trade_no removes the key and the body sent is {}.
            jsonObject.put("trade_no", trade_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Disposable disposable = toSubscribe(
                RetrofitUtil2.getInstance()
                        .get_trade_status(requestBody),
                new Consumer<TradeStatusBean>() {
                    @Override
                    public void accept(@NonNull TradeStatusBean tradeStatusBean) throws Exception {
                        // The trade-status result follows the same "0" rule and is routed to
                        // get_trade_status_success or get_trade_status_failed.
                        if ("0".equals(tradeStatusBean.getCode())) {
                            mView.get_trade_status_success(tradeStatusBean.getData());
                        } else {
                            mView.get_trade_status_failed(tradeStatusBean.getMsg());
                        }
                    }
                },
                new ThrowableConsumer() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.get_trade_status_failed("网络异常，请重试");
                    }
                });
        mRxManager.add(disposable);
    }

    /**
     * Returns true as soon as any product in any order has event_type "3". It returns false when
     * there are no orders, or every product list is null, empty or has no such product. For
     * example, with two orders where only the second holds an event_type "3" product, the first
     * order's products are scanned and then true is returned. confirmOrderData must not be null,
     * because getOrders is called on it directly.
     */
    public boolean checkIsGiving( ConfirmOrderData confirmOrderData){
        if (confirmOrderData.getOrders()!=null&&confirmOrderData.getOrders().size()>0){
            for (ConfirmOrderOrder confirmOrderOrder:confirmOrderData.getOrders()){
                if (confirmOrderOrder.getProducts()!=null&&confirmOrderOrder.getProducts().size()>0){
                    for (OrderProductMessage productMessage:confirmOrderOrder.getProducts()){
                        if (productMessage.getEvent_type()!=null&&productMessage.getEvent_type().equals("3"))
                            return true;
                    }
                }

            }
        }
        return false;

    }
}
