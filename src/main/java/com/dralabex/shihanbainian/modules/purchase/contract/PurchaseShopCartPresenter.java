/*
 * Sends each cart action as a JSON POST through RetrofitUtil2 and turns the reply into a view
 * callback. Listing and order confirmation report failures through showFailure, while quantity
 * update and delete report both success and failure through operationalResult with operation 0 or
 * 1. All four subscriptions are registered with mRxManager. Every thrown-error handler runs the
 * base ThrowableConsumer before notifying the view with a fixed network message. A reply succeeds
 * only when its code is zero.
 */
package com.dralabex.shihanbainian.modules.purchase.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.order.ConfirmOrderBean;
import com.dralabex.baselibrary.bean.purchase.PurchaseCartData;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseShopCartPresenter extends PurchaseShopCartContract.Presenter {

    @Override
    public void getData(String cart_ids) {
        // cart_ids is sent as one string value; it is not split or validated here.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cart_ids", cart_ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().purchaseCartList(requestBody),
                new Consumer<CommonBaseResponse<PurchaseCartData>>() {
                    @Override
                    public void accept(@NonNull CommonBaseResponse<PurchaseCartData> baseResponse) throws Exception {
                        if (baseResponse.getCode() == 0) {
                            mView.showData(baseResponse.getData());
                        } else {
                            mView.showFailure(baseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showFailure("网络异常，请重试");
                    }
                }));
    }

    @Override
    public void updateData(String cart_ids, final String num) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The update endpoint receives the id under the singular key "cart_id", while list and
            // delete use "cart_ids".
            jsonObject.put("cart_id", cart_ids);
            jsonObject.put("num", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().purchaseCartUpdate(requestBody),
                new Consumer<CommonBaseResponse>() {
                    @Override
                    public void accept(@NonNull CommonBaseResponse baseResponse) throws Exception {
                        if (baseResponse.getCode() == 0) {
                            mView.operationalResult(true, 0, num);
                        } else {
                            // Failure keeps operation 0 so the view can tie the server message to
                            // the update it attempted.
                            mView.operationalResult(false, 0, baseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.operationalResult(false, 0, "网络异常，请重试");
                    }
                }));
    }

    @Override
    public void deleteData(String cart_ids) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Delete sends the id string under "cart_ids", the same key the list request uses.
            jsonObject.put("cart_ids", cart_ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().purchaseCartDel(requestBody),
                new Consumer<CommonBaseResponse>() {
                    @Override
                    public void accept(@NonNull CommonBaseResponse baseResponse) throws Exception {
                        if (baseResponse.getCode() == 0) {
                            // A successful delete carries no message; the empty string only fills
                            // the slot, and operation 1 tells the view which action finished.
                            mView.operationalResult(true, 1, "");
                        } else {
                            mView.operationalResult(false, 1, baseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.operationalResult(false, 1, "网络异常，请重试");
                    }
                }));
    }

    @Override
    public void confirmOrder(String buyProduct, String buyType, final String is_custody) {
        JSONObject jsonObject = new JSONObject();
        try {
            // buyProduct must parse as a JSON object. When it does not, the JSONException stops
            // before buy_type, sale_type and is_custody are put, yet the request is still posted.
            jsonObject.put("buy_product", new JSONObject(buyProduct));
            // buy_type is forwarded as the caller's string without conversion.
            jsonObject.put("buy_type", buyType);
            jsonObject.put("sale_type", "4");
            jsonObject.put("is_custody", is_custody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().confirmOrder(requestBody),
                new Consumer<ConfirmOrderBean>() {
                    @Override
                    public void accept(@NonNull ConfirmOrderBean bean) throws Exception {
                        // The order reply has a string code, so success means it equals "0"; any
                        // other text, or null, sends the server message to showFailure.
                        if ("0".equals(bean.getCode())) {
                            mView.confirmOrderSuccess(bean.getData(), is_custody);
                        } else {
                            mView.showFailure(bean.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showFailure("网络异常，请重试");
                    }
                });
        // The disposable is kept in a local first and then registered, which has the same effect
        // as the inline add used by the other methods.
        mRxManager.add(disposable);
    }

}
