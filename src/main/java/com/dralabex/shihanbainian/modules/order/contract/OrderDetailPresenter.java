/*
 * Implements the order detail contract with two requests. getOrderDetail fetches by id through
 * RetrofitUtil, while checkRefund posts a JSON body through RetrofitUtil2. Both forward the result
 * to the view only when the code is "0" and otherwise show the server message as a short toast.
 * Each subscription is handed to mRxManager.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import android.widget.Toast;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.order.CheckRefundBean;
import com.dralabex.baselibrary.bean.order.OrderDetailBean;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailPresenter extends OrderDetailContract.Presenter {

    @Override
    public void getOrderDetail(String orderId) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().orderDetail(orderId), new Consumer<OrderDetailBean>() {
            @Override
            public void accept(@NonNull OrderDetailBean orderDetailBean) throws Exception {
                String code = orderDetailBean.getCode();
                if ("0".equals(code)){
                    mView.showOrderDetail(orderDetailBean.getData());
                }else {
                    // The toast uses Utils.getContext() rather than a context taken from the view.
                    Toast.makeText(Utils.getContext(),orderDetailBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void checkRefund(String order_id, String order_product_id, final ProgressLoginDialog progressLoginDialog) {
        // Both ids go into one JSON object that is posted as an application/json UTF-8 body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id",order_id);
            jsonObject.put("order_product_id",order_product_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().checkRefund(requestBody), new Consumer<CheckRefundBean>() {
            @Override
            public void accept(@NonNull CheckRefundBean checkRefundBean) throws Exception {
                String code = checkRefundBean.getCode();
                // On success the dialog stays open and the view receives the entire bean, not just
                // its data.
                if ("0".equals(code)){
                    mView.getCheckRefund(checkRefundBean);
                }else {
                    // A non-zero code closes the dialog before the toast, because this path gives
                    // the view no callback.
                    progressLoginDialog.dismiss();
                    Toast.makeText(Utils.getContext(),checkRefundBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                progressLoginDialog.dismiss();
                new ThrowableConsumer().accept(throwable);
            }
        });
        mRxManager.add(disposable);
    }

}
