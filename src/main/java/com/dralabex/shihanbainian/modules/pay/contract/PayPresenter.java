/*
 * Turns each payment request into a JSON body, sends it through RetrofitUtil2's shared instance,
 * and routes the reply to the view. Each method builds a JSONObject and wraps its text in a UTF-8
 * JSON RequestBody. It then subscribes with toSubscribe and adds the resulting Disposable to
 * mRxManager. Success callbacks run only for non-null replies. The two prepay methods also report
 * errors to the view, with a fixed message, after the base ThrowableConsumer has handled them.
 */
package com.dralabex.shihanbainian.modules.pay.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.pay.AliPayInfoBean;
import com.dralabex.baselibrary.bean.pay.PaymentInfoBean;
import com.dralabex.baselibrary.bean.pay.WechatPayInfoBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPresenter extends PayContract.Presenter {
    @Override
    public void get_payment_info(int pay_amount, String channel, String pay_order_no, String uid) {
        JSONObject jsonObject = new JSONObject();
        // If a put fails, the exception is only logged and the body is still sent with the fields
        // added before it.
        try {
            jsonObject.put("pay_amount", pay_amount);
            jsonObject.put("channel", channel);
            jsonObject.put("pay_order_no", pay_order_no);
            jsonObject.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // put keeps each value's Java type, so pay_amount 100 and uid "7" appear in the body as
        // "pay_amount":100 (a number) and "uid":"7" (a string).
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable subscribe = toSubscribe(RetrofitUtil2.getInstance().get_payment_info(request), new Consumer<PaymentInfoBean>() {
            @Override
            public void accept(@NonNull PaymentInfoBean paymentInfoBean) throws Exception {
                // A null reply is dropped, so no view callback runs. Errors go to
                // ThrowableConsumer; only the prepay requests call the view's failed callbacks.
                if (paymentInfoBean != null){
                    mView.get_payment_info_success(paymentInfoBean);
                }
            }
        }, new ThrowableConsumer());
        // Adding the Disposable to mRxManager keeps a handle on the pending request rather than
        // discarding it.
        mRxManager.add(subscribe);

    }

    @Override
    public void get_wx_prepay(String channel, String order_no) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel", channel);
            jsonObject.put("order_no", order_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable subscribe = toSubscribe(RetrofitUtil2.getInstance().get_wx_prepay(request), new Consumer<WechatPayInfoBean>() {
            @Override
            public void accept(@NonNull WechatPayInfoBean wechatPayInfoBean) throws Exception {
                if (wechatPayInfoBean != null){
                    mView.get_wx_prepay_success(wechatPayInfoBean);
                }
            }
        }, new ThrowableConsumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // super.accept runs the shared error handling first. The view's failed callback
                // then gets a fixed network-error, please-retry message, not the throwable's own
                // text.
                super.accept(throwable);
                mView.get_wx_prepay_failed("网络异常，请重试");
            }
        });
        mRxManager.add(subscribe);
    }

    @Override
    public void get_alipay_prepay(String channel, String order_no) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel", channel);
            jsonObject.put("order_no", order_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable subscribe = toSubscribe(RetrofitUtil2.getInstance().get_alipay_prepay(request), new Consumer<AliPayInfoBean>() {
            @Override
            public void accept(@NonNull AliPayInfoBean aliPayInfoBean) throws Exception {
                if (aliPayInfoBean != null){
                    mView.get_alipay_prepay_uccess(aliPayInfoBean);
                }
            }
        }, new ThrowableConsumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                super.accept(throwable);
                // Same order as the wx prepay path: shared handling first, then the fixed retry
                // message to the view.
                mView.get_alipay_prepay_failed("网络异常，请重试");
            }
        });
        mRxManager.add(subscribe);
    }
}
