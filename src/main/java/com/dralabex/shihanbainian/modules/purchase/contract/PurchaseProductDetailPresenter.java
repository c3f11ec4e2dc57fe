/*
 * Carries out the detail screen's requests. Each method builds a call on RetrofitUtil2, passes it
 * to toSubscribe with a success consumer and a ThrowableConsumer, and forwards the outcome to
 * mView. A reply counts as successful only when its code is zero: the integer 0 for
 * CommonBaseResponse and the string "0" for ConfirmOrderBean. Any other code forwards the server
 * message, and a thrown error forwards a fixed network message after the base ThrowableConsumer
 * handles it. POST bodies are org.json objects sent as UTF-8 application/json, and only addCart
 * and confirmOrder hand their subscription to mRxManager.
 */
package com.dralabex.shihanbainian.modules.purchase.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.goods.ProductSpecificationData;
import com.dralabex.baselibrary.bean.goods.SimpleProductDetailData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseProductDetailPresenter extends PurchaseProductDetailContract.Presenter {
    @Override
    public void getData(String sh_product_id, String num) {
        // Product id and quantity are passed straight to simpleProductDetail as arguments, with no
        // JSON body.
        toSubscribe(RetrofitUtil2.getInstance().simpleProductDetail(sh_product_id, num),
                new Consumer<CommonBaseResponse<SimpleProductDetailData>>() {
                    @Override
                    public void accept(CommonBaseResponse<SimpleProductDetailData> baseResponse) {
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
                });
    }

    @Override
    public void getProductSpecification(String product_id) {
        toSubscribe(RetrofitUtil2.getInstance().productSpecification(product_id),
                new Consumer<CommonBaseResponse<ProductSpecificationData>>() {
                    @Override
                    public void accept(CommonBaseResponse<ProductSpecificationData> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            // Specification errors reuse showFailure, so the view cannot tell a
                            // failed specification load from a failed detail load by the callback
                            // alone.
                            mView.showSpecificationData(baseResponse.getData());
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
                });
    }

    @Override
    public void addCart(String product_id, String num) {
        // Both values are put as strings; a JSONException here is only printed, so the request
        // still goes out with whatever keys were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("product_id", product_id);
            jsonObject.put("num", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().purchaseCartAdd(requestBody),
                new Consumer<CommonBaseResponse<Map<String, String>>>() {
                    @Override
                    public void accept(@NonNull CommonBaseResponse<Map<String, String>> baseResponse) throws Exception {
                        if (baseResponse.getCode() == 0) {
                            mView.successAddCart(baseResponse.getData());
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
    public void confirmOrder(String buyProduct, String buyType, final String is_custody) {
        JSONObject jsonObject = new JSONObject();
        try {
            // buyProduct must be JSON object text; it is parsed so that buy_product nests as an
            // object rather than a quoted string. Because this is the first put, a parse failure
            // leaves the body empty, yet the request is still sent.
            jsonObject.put("buy_product", new JSONObject(buyProduct));
            // buyType must be a decimal integer string: Integer.parseInt turns "2" into the number
            // 2, while a null or non-numeric value throws NumberFormatException, which the
            // JSONException catch does not handle.
            jsonObject.put("buy_type", Integer.parseInt(buyType));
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
                        // ConfirmOrderBean carries its code as a string, so success is tested with
                        // "0".equals, which also treats a null code as a failure.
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
        mRxManager.add(disposable);
    }
}
