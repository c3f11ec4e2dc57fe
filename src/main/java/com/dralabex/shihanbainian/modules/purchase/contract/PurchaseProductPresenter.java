/*
 * Serves the purchase product screen through RetrofitUtil2. getData loads the listing,
 * getProductSpecification loads a product's specification, addCart posts a product and quantity,
 * and confirmOrder posts an order. Each success consumer checks the response code for zero and
 * forwards the data. Otherwise, or on a thrown error, it calls showFailure with a number naming
 * the request, so one View callback can tell four failures apart. Error consumers call the base
 * ThrowableConsumer before notifying the view, and only the two POST requests register their
 * subscription with mRxManager.
 */
package com.dralabex.shihanbainian.modules.purchase.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.goods.ProductSpecificationData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderBean;
import com.dralabex.baselibrary.bean.purchase.PurchaseProductData;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseProductPresenter extends PurchaseProductContract.Presenter {
    @Override
    public void getData() {
        // purchaseProduct takes no arguments, so every call sends the same listing request.
        toSubscribe(RetrofitUtil2.getInstance().purchaseProduct(),
                new Consumer<CommonBaseResponse<PurchaseProductData>>() {
                    @Override
                    public void accept(CommonBaseResponse<PurchaseProductData> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            mView.showData(baseResponse.getData());
                        } else {
                            // Operation 0 marks a listing failure; a non-zero code and a thrown
                            // error both map to it and differ only in the message.
                            mView.showFailure(0, baseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showFailure(0, "网络异常，请重试");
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
                            mView.showSpecificationData(baseResponse.getData());
                        } else {
                            // Operation 1 marks a failed specification load; for example, a server
                            // code of 5 becomes showFailure(1, server message).
                            mView.showFailure(1, baseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showFailure(1, "网络异常，请重试");
                    }
                });
    }

    @Override
    public void addCart(String product_id, String num) {
        JSONObject jsonObject = new JSONObject();
        try {
            // product_id and num travel as JSON strings, not numbers; a JSONException is only
            // printed, and the body is sent with the keys put so far.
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
                            // Operation 2 marks an add-to-cart failure.
                            mView.showFailure(2, baseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showFailure(2, "网络异常，请重试");
                    }
                }));
    }

    @Override
    public void confirmOrder(String buyProduct, String buyType, final String is_custody) {
        JSONObject jsonObject = new JSONObject();
        try {
            // buyProduct is parsed so that it nests as a JSON object. If it is not valid object
            // text, the JSONException skips the later puts, so buy_type, is_custody and sale_type
            // are all missing from the posted body.
            jsonObject.put("buy_product", new JSONObject(buyProduct));
            jsonObject.put("buy_type", buyType);
            jsonObject.put("is_custody", is_custody);
            jsonObject.put("sale_type", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().confirmOrder(requestBody),
                new Consumer<ConfirmOrderBean>() {
                    @Override
                    public void accept(@NonNull ConfirmOrderBean bean) throws Exception {
                        // The order reply reports its code as a string, so "0" is compared as
                        // text; a null code falls to the failure branch with operation 3.
                        if ("0".equals(bean.getCode())) {
                            mView.confirmOrderSuccess(bean.getData(), is_custody);
                        } else {
                            mView.showFailure(3, bean.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showFailure(3, "网络异常，请重试");
                    }
                });
        mRxManager.add(disposable);
    }
}
