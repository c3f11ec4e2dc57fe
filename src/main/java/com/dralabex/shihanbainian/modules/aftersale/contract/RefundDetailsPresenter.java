/*
 * Loads refund details and submits refund operations through RetrofitUtil2. Each request
 * subscribes with toSubscribe and registers its Disposable with mRxManager. Code 0 goes to
 * showRefundDetailsInfo or refundDealSuccess, any other code sends the server message to showFail,
 * and thrown errors get only ThrowableConsumer's default handling.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.aftersale.NewRefundDetailsBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundDetailsPresenter extends RefundDetailsContract.Presenter {
    @Override
    public void getRefundDetailsInfo(String afterSaleNo, String orderNo, String productId) {
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getRefundDetailsInfo(afterSaleNo, orderNo, productId),
                (Consumer<CommonBaseResponse>) response -> {
                    if (response.getCode() == 0) {
                        mView.showRefundDetailsInfo((NewRefundDetailsBean) response.getData());
                    } else {
                        mView.showFail(response.getMsg());
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void refundDeal(String afterSaleNo, String operate, String operateData) {
        // For example, "R1", "agree" and "{\"x\":1}" produce a body with refund_no "R1", operate
        // "agree" and operate_data {"x":1} as a nested object.
        JSONObject jsonObject = new JSONObject();
        try {
            // Parsing comes first, so if operateData is not JSON object text, the exception skips
            // all three puts and the body sent is {}.
            JSONObject object = new JSONObject(operateData);
            jsonObject.put("refund_no", afterSaleNo);
            jsonObject.put("operate", operate);
            jsonObject.put("operate_data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().refundDeal(body),
                (Consumer<CommonBaseResponse>) response -> {
                    if (response.getCode() == 0) {
                        // On success the view gets an empty message.
                        mView.refundDealSuccess("");
                    } else {
                        mView.showFail(response.getMsg());
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
