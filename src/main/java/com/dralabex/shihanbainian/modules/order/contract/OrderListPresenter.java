/*
 * Implements the order list presenter: each method starts one network call through RetrofitUtil or
 * RetrofitUtil2 with toSubscribe, giving it a success consumer and an error consumer, and turns
 * the outcome into View callbacks or toasts. Most success consumers check the response code, in
 * two shapes: beans with a string code compare it to "0", while CommonBaseResponse compares an int
 * code to 0. Requests that post a body build a JSONObject and wrap it as an application/json UTF-8
 * RequestBody. Error consumers that extend ThrowableConsumer call super.accept first and then add
 * their own view callback or toast. Most subscriptions are handed to mRxManager.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.baselibrary.bean.order.OrderSendDeliveryBean;
import com.dralabex.baselibrary.bean.order.PayInfoBean;
import com.dralabex.baselibrary.bean.order.PaymentBean;
import com.dralabex.baselibrary.bean.order.PresentationShareBean;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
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

public class OrderListPresenter extends OrderListContract.Presenter {
    /**
     * body2 is sent as trade_no together with payment_id; a code of "0" passes the prepay data to
     * setAliPrePayInfo, and any other code shows the server message through showFail.
     */
    @Override
    public void aliPrepay(String body2, String payment_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trade_no", body2);
            jsonObject.put("payment_id", payment_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().aliPrePay(requestBody), new Consumer<PayInfoBean>() {
            @Override
            public void accept(@NonNull PayInfoBean orderDetailBean) throws Exception {
                if (orderDetailBean != null && "0".equals(orderDetailBean.getCode())){
                    // The prepay data is read from the public data field rather than through a
                    // getter.
                    mView.setAliPrePayInfo(orderDetailBean.data);
                }else {
                    mView.showFail(orderDetailBean.getMsg());
                }
            }
        }, new ThrowableConsumer()));
    }

    /**
     * 修改地址
     * @param trade_id
     * @param order_id
     * @param address_id
     */
    @Override
    public void modifyAddress(final String trade_id, String order_id, String address_id) {
        // The trade, order and address ids travel in one JSON body; a code of "0" reports success
        // with the server message, and any other code reports failure with it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trade_id",trade_id);
            jsonObject.put("order_id",order_id);
            jsonObject.put("address_id",address_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().modifyAddress(requestBody), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean bean) throws Exception {
                if (bean != null && "0".equals(bean.getCode())){
                    mView.modifyAddressSuccess(bean.getMsg());
                }else {
                    mView.modifyAddressFail(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            // A network error first runs the base ThrowableConsumer handling and then calls
            // modifyAddressFail with a fixed retry message, so the failure also reaches the view.
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.modifyAddressFail("网络异常，请重试");
            }
        }));
    }

    /**
     * type "1" selects saleOrdersAutoList, and any other value, null included, selects
     * saleOrdersList. Both receive page, pageSize, status, keyword and type2 in that order, and
     * the raw Observable lets either one feed the same OrderListBean consumer.
     */
    @Override
    public void saleOrdersList(String type,String page, String pageSize, String status, String keyword, String type2) {
        Observable observable;
        if ("1".equals(type))
            observable=RetrofitUtil2.getInstance().saleOrdersAutoList(page, pageSize, status, keyword,type2);
        else
            observable=RetrofitUtil2.getInstance().saleOrdersList(page, pageSize, status, keyword,type2);
        toSubscribe(observable , new Consumer<OrderListBean>() {
            @Override
            public void accept(@NonNull OrderListBean orderListBean) throws Exception {
                String code = orderListBean.getCode();
                if ("0".equals(code)){
                    mView.showOrderList(orderListBean.getData());
                }else {
                    // A non-zero code calls loadNull and then loadFailed, in that order, so the
                    // view is told about both.
                    mView.loadNull();
                    mView.loadFailed();
                }
            }
        }, new ThrowableConsumer() {
            // Network errors call only loadFailed, after the base handling.
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.loadFailed();
            }
        });
    }

    @Override
    public void purchaseOrderList(String page, String pageSize, String status) {
        // The service call takes status first, then page and pageSize, which differs from this
        // method's argument order.
        toSubscribe(RetrofitUtil2.getInstance().purchaseOrderList(status, page, pageSize), new Consumer<OrderListBean>() {
            @Override
            public void accept(@NonNull OrderListBean orderListBean) throws Exception {
                String code = orderListBean.getCode();
                if ("0".equals(code)){
                    mView.showOrderList(orderListBean.getData());
                }else {
                    mView.loadNull();
                    mView.loadFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.loadFailed();
            }
        });
    }

    /**
     * type "order_search" routes to searchOrderList with the keyword; any other type is passed
     * straight to getOrderList and the keyword is not used. type must not be null, because equals
     * is called on it.
     */
    @Override
    public void getOrderList(String type, String page, String pageSize,String keyword) {
        Observable observable;
        if (type.equals("order_search")){
            observable=RetrofitUtil.getInstance().searchOrderList(keyword,page,pageSize);
        }else {
            observable=RetrofitUtil.getInstance().getOrderList(type, page, pageSize);
        }
        // Search results and plain lists share one OrderListBean handler, so showOrderList gets no
        // indication of which request produced the data.
        Disposable disposable= toSubscribe(observable, new Consumer<OrderListBean>() {
            @Override
            public void accept(@NonNull OrderListBean orderListBean) throws Exception {
                String code = orderListBean.getCode();
                if ("0".equals(code)){
                    mView.showOrderList(orderListBean.getData());
                }else {
                    mView.loadNull();
                    mView.loadFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.loadFailed();
            }
        });
        // When mRxManager is null, the disposable is not stored and the view is told loadFailed,
        // even though toSubscribe has already been called for the request.
        if (mRxManager!=null){
            mRxManager.add(disposable);
        }else {
            mView.loadFailed();
        }
    }

    /**
     * Receive, remove and cancel report success through operateSuccess with position -1, since
     * these methods take no row index, plus a fixed success message; other codes pass the server
     * message to showFail.
     */
    @Override
    public void recieverOrder(String order_id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().recieverOrder(order_id), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean orderDetailBean) throws Exception {
                String code = orderDetailBean.getCode();
                if ("0".equals(code)){
                    mView.operateSuccess(-1,"收货成功");
                }else {
                    mView.showFail(orderDetailBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void removeOrder(String order_id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().removeOrder(order_id), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean commonBaseBean) throws Exception {
                String code = commonBaseBean.getCode();
                if ("0".equals(code)){
                    mView.operateSuccess(-1,"删除订单成功");
                }else {
                    mView.showFail(commonBaseBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void cancleOrder(String order_id, String trade_no) {
        // Cancelling sends both the order id and the trade number.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().cancleOrder(order_id,trade_no), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean commonBaseBean) throws Exception {
                String code = commonBaseBean.getCode();
                if ("0".equals(code)){
                    mView.operateSuccess(-1,"取消订单成功");
                }else {
                    mView.showFail(commonBaseBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    /**
     * body2 is the trade number, posted as trade_no to validPayment; the payment data goes to
     * getPaymentSuccess on code "0".
     */
    @Override
    public void payNow(String body2) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trade_no",body2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().validPayment(requestBody), new Consumer<PaymentBean>() {
            @Override
            public void accept(@NonNull PaymentBean paymentBean) throws Exception {
                String code = paymentBean.getCode();
                if ("0".equals(code)){
                    mView.getPaymentSuccess(paymentBean.getData());
                }else {
                    mView.showFail(paymentBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    /**
     * Success is judged by a non-null bean with non-null data rather than by the response code;
     * otherwise a failure toast is shown. Network errors show a toast asking the user to check the
     * network, after the base handling.
     */
    @Override
    public void getShareData(String presentation_id) {
        // The cast fixes the lambda's target type as Consumer<PresentationShareBean> for
        // toSubscribe.
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getPresentationShare(presentation_id), (Consumer<PresentationShareBean>) (@NonNull PresentationShareBean presentationShareBean) -> {
            if (presentationShareBean != null && presentationShareBean.getData() != null){
                mView.getShareDataSuccess(presentationShareBean);
            }else {
                ToastUtil.showToast("分享失败");
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                ToastUtil.showToast("请检查网络");
            }
        });
        mRxManager.add(disposable);
    }

    /**
     * 请求让上级代发。
     */
    @Override
    public void upReserve(int position,String id) {
        // The row id is posted as id. On an int code of 0, operateSuccess receives the caller's
        // position, and network errors report a fixed retry message through showFail.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().upReserve(requestBody), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(@NonNull CommonBaseResponse commonBaseResponse) throws Exception {
                if (commonBaseResponse.getCode() == 0){
                    mView.operateSuccess(position,"让上级代发成功");
                }else {
                    mView.showFail(commonBaseResponse.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.showFail("网络异常，请重试");
            }
        }));
    }

    /**
     * type picks the endpoint: "pick_up" calls pickUpGoods, "delivery_good" calls
     * checkDeliveryGoods, and anything else, null included, calls checkSend, all with the same
     * order id.
     */
    @Override
    public void checkGoods(int position, String orderId, String type) {
        // The nested conditional is evaluated before toSubscribe runs, so only one of the three
        // service calls is made.
        mRxManager.add(toSubscribe("pick_up".equals(type)?RetrofitUtil2.getInstance().pickUpGoods(orderId):
                "delivery_good".equals(type)?RetrofitUtil2.getInstance().checkDeliveryGoods(orderId):
                RetrofitUtil2.getInstance().checkSend(orderId), new Consumer<CommonBaseResponse<Map<String, String>>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<Map<String, String>> commonBaseResponse) throws Exception {
                if (commonBaseResponse.getCode() == 0){
                    // The server's map is extended with relation_order_id, type and position, so
                    // for position 3 the view reads position as "3"; these puts replace any server
                    // keys with the same names.
                    Map<String, String> data = commonBaseResponse.getData();
                    data.put("relation_order_id",orderId);
                    data.put("type",type);
                    data.put("position",String.valueOf(position));
                    mView.checkGoodsSuccess(data);
                }else {
                    mView.showFail(commonBaseResponse.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.showFail("网络异常，请重试");
            }
        }));
    }

    /**
     * Posts order_id and, on code 0, hands the OrderSendDeliveryBean back with the caller's
     * position; other codes and network errors go to showFail.
     */
    @Override
    public void sendDelivery(int position, String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id",orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().toSendDelivery(requestBody), new Consumer<CommonBaseResponse<OrderSendDeliveryBean>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<OrderSendDeliveryBean> bean) throws Exception {
                if (bean.getCode() == 0){
                    mView.sendDeliverySuccess(position,bean.getData());
                }else {
                    mView.showFail(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.showFail("网络异常，请重试");
            }
        }));
    }

    /**
     * Uses the same body shape as sendDelivery, but on success only the position reaches
     * remindShippingSuccess, because the response data is not read.
     */
    @Override
    public void remindOrder(int position, String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id",orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().remindShipping(requestBody), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(@NonNull CommonBaseResponse bean) throws Exception {
                if (bean.getCode() == 0){
                    mView.remindShippingSuccess(position);
                }else {
                    mView.showFail(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.showFail("网络异常，请重试");
            }
        }));
    }
}
