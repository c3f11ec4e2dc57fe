/*
 * Turns sale-order actions into requests through RetrofitUtil2 and routes each reply back to the
 * view. Request bodies are built as org.json objects and posted as UTF-8 JSON, while the detail
 * and check calls pass the order id directly. Replies wrapped in CommonBaseResponse succeed on
 * integer code 0, but the confirm reply succeeds on the string "0". Confirmation failures go to
 * confirm_order_failed and other actions use toasts, though getOrderDetail's network errors get
 * only the base handling. Every subscription is kept in mRxManager.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import android.widget.Toast;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.order.ConfirmOrderBean;
import com.dralabex.baselibrary.bean.order.OrderSendDeliveryBean;
import com.dralabex.baselibrary.bean.order.SaleOrderDetailData;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SaleOrderDetailPresenter extends SaleOrderDetailContract.Presenter {
    /**
     * 确认订单
     */
    @Override
    public void confirm_order(String buy_product, final String buy_type, String charge_account, final String sale_type, String relation_order_id, String is_custody) {
        // If a JSONException is raised, the remaining puts are skipped, and the failure is
        // reported instead of sending the body.
        JSONObject jsonObject = new JSONObject();
        // buy_product is JSON text nested as an object rather than a string, and it is left out
        // when null. buy_type is parsed so it is sent as a number, e.g. "2" becomes 2, while the
        // other fields go as strings.
        try {
            if (buy_product != null)
                jsonObject.put("buy_product", new JSONObject(buy_product));
            jsonObject.put("buy_type", Integer.parseInt(buy_type));
            jsonObject.put("sale_type", sale_type);
            jsonObject.put("charge_account", charge_account);
            jsonObject.put("relation_order_id", relation_order_id);
            jsonObject.put("is_custody", is_custody);
        } catch (JSONException e) {
            e.printStackTrace();
            mView.confirm_order_failed("订单数据异常，请重试");
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());


        // confirmOrder replies with ConfirmOrderBean rather than CommonBaseResponse, so its code
        // is read differently below.
        Disposable subscribe = toSubscribe(RetrofitUtil2.getInstance().confirmOrder(body), new Consumer<ConfirmOrderBean>() {
            @Override
            public void accept(@NonNull ConfirmOrderBean confirmOrderBeanBaseResponse) throws Exception {
                // Only the string "0" succeeds. sale_type and buy_type are captured from the
                // parameters and handed back to the view unchanged.
                if ("0".equals(confirmOrderBeanBaseResponse.getCode())) {
                    mView.confirm_order_success(confirmOrderBeanBaseResponse.getData(),sale_type,buy_type);
                } else {
                    mView.confirm_order_failed(confirmOrderBeanBaseResponse.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                super.accept(throwable);
                // The throwable's own message goes to the view, so it is null for errors that
                // carry none.
                mView.confirm_order_failed(throwable.getMessage());
            }
        });

        mRxManager.add(subscribe);
    }

    @Override
    public void getOrderDetail(String order_id) {
        Disposable subscribe = toSubscribe(RetrofitUtil2.getInstance().saleOrderDetail(order_id), new Consumer<CommonBaseResponse<SaleOrderDetailData>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<SaleOrderDetailData> detailDataCommonBaseResponse) throws Exception {
                // On a non-zero code, the server message is shown as a short Toast on the context
                // from Utils, and the view gets nothing.
                if (detailDataCommonBaseResponse.getCode() == 0) {
                    mView.showOrderDetail(detailDataCommonBaseResponse.getData());
                } else {
                    Toast.makeText(Utils.getContext(), detailDataCommonBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new ThrowableConsumer());

        mRxManager.add(subscribe);

    }

    @Override
    public void checkGoods(String order_id, String type) {
        Observable<CommonBaseResponse<Map<String, String>>> observable;
        // Chooses the endpoint from type: "pick_up" calls pickUpGoods, "delivery_good" calls
        // checkDeliveryGoods, and any other value, null included, falls through to checkSend.
        if ("pick_up".equals(type)) {
            observable = RetrofitUtil2.getInstance().pickUpGoods(order_id);
        } else if ("delivery_good".equals(type)) {
            observable = RetrofitUtil2.getInstance().checkDeliveryGoods(order_id);
        } else {
            observable = RetrofitUtil2.getInstance().checkSend(order_id);
        }
        mRxManager.add(toSubscribe(observable,
                new Consumer<CommonBaseResponse<Map<String, String>>>() {
                    @Override
                    public void accept(@NonNull CommonBaseResponse<Map<String, String>> mapCommonBaseResponse) throws Exception {
                        if (mapCommonBaseResponse.getCode() == 0) {
                            Map<String, String> data = mapCommonBaseResponse.getData();
                            // The returned map is extended with the request's own inputs,
                            // overwriting any same-named keys from the server. For order "A1" with
                            // type "pick_up", the view gets relation_order_id=A1 and type=pick_up
                            // besides the server fields.
                            data.put("relation_order_id", order_id);
                            data.put("type", type);

                            mView.checkGoodsSuccess(data);
                        } else {
                            ToastUtil.showToast(mapCommonBaseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // After the base handling, any network error shows the same retry toast.
                        ToastUtil.showToast("网络异常，请重试");
                    }
                }));
    }

    @Override
    public void sendDelivery(String orderId) {
        JSONObject param = new JSONObject();
        try {
            // Android's org.json put removes the key for a null value, so a null orderId sends {}.
            param.put("order_id", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());


        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().toSendDelivery(body),
                new Consumer<CommonBaseResponse<OrderSendDeliveryBean>>() {
                    @Override
                    public void accept(@NonNull CommonBaseResponse<OrderSendDeliveryBean> mapCommonBaseResponse) throws Exception {
                        // Success passes only the inner OrderSendDeliveryBean to the view, and any
                        // other code shows the server message as a toast.
                        if (mapCommonBaseResponse.getCode() == 0) {
                            mView.sendDeliverySuccess(mapCommonBaseResponse.getData());
                        } else {
                            ToastUtil.showToast(mapCommonBaseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        ToastUtil.showToast("网络异常，请重试");
                    }
                }));
    }

    @Override
    public void upReserve(String id) {
        JSONObject param = new JSONObject();
        try {
            // The body is {"id": id}, and the raw CommonBaseResponse is used because only the code
            // and message are read.
            param.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());

        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().upReserve(body),
                new Consumer<CommonBaseResponse>() {
                    @Override
                    public void accept(@NonNull CommonBaseResponse  result) throws Exception {
                        if (result.getCode() == 0) {
                            // Success shows a fixed toast first and then reports operateSuccess
                            // with type 0.
                            ToastUtil.showToast("让上级代发成功");
                            mView.operateSuccess(0);
                        } else {
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // Network failures here show the same retry toast as checkGoods and
                        // sendDelivery.
                        ToastUtil.showToast("网络异常，请重试");
                    }
                }));
    }
}
