/*
 * Builds the JSON body for confirming an order, posts it through RetrofitUtil2.confirmOrder, and
 * reports back to the view. buy_product is parsed from text into a nested JSON object, buy_type is
 * turned into a number, and the remaining arguments go in as plain values. A JSON error while
 * building stops the call before any request is sent. Unlike the other presenters here, the reply
 * code is compared as the string "0", and stream errors also reach the view with a network
 * message.
 */
package com.dralabex.shihanbainian.modules.pickgoods.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.order.ConfirmOrderBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PickGoodsPresenter extends PickGoodsContract.Presenter{
    @Override
    public void confirm_order(String buy_product, String buy_type,String charge_account,String sale_type,String relation_order_id,String is_custody) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null buy_product leaves the key out entirely. Non-null text must be a valid JSON
            // object, such as {"15":"2"}, or JSONObject throws and the catch below runs.
            if (buy_product != null) {
                JSONObject jsonObject1 = new JSONObject(buy_product);
                jsonObject.put("buy_product", jsonObject1);

            }
            // buy_type must be integer text. For example, "2" is sent as the JSON number 2, not
            // the string "2".
            jsonObject.put("buy_type", Integer.parseInt(buy_type));
            // With org.json, a null value passed to put removes the key, so a null argument is
            // simply not sent.
            jsonObject.put("sale_type", sale_type);
            jsonObject.put("charge_account",charge_account);
            jsonObject.put("relation_order_id",relation_order_id);
            jsonObject.put("is_custody",is_custody);
        } catch (JSONException e) {
            e.printStackTrace();
            // The view gets the failure message and the method returns, so no request is made with
            // a partial body.
            mView.confirm_order_failed("订单数据异常，请重试");
            return;
        }
        // Sends the body as UTF-8 JSON text rather than as form fields.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().confirmOrder(requestBody), new Consumer<ConfirmOrderBean>() {
            @Override
            public void accept(@NonNull ConfirmOrderBean submitOrderBean) throws Exception {
                // ConfirmOrderBean carries its code as a string, so success is an exact match on
                // "0".
                if ("0".equals(submitOrderBean.getCode())) {
                    mView.confirm_order_success(submitOrderBean.getData());
                } else {
                    mView.confirm_order_failed(submitOrderBean.getMsg());
                }
            }
        }, new ThrowableConsumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // The base handler runs first, then the view is told of the failure so its waiting
                // state can end.
                super.accept(throwable);
                mView.confirm_order_failed("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }
}
