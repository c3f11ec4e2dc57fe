/*
 * Drives the product detail screen: each method sends one request and routes the reply to a view
 * callback, treating code "0" as success. Request data goes either as call arguments or as a JSON
 * object posted with an application/json body. Thrown errors first run the base ThrowableConsumer
 * handling, then most methods give the view a fixed network-error text. Every subscription is
 * added to mRxManager. getCommodityPackage and requestShareCallBack are public extras outside the
 * contract, so callers need this concrete type to reach them.
 */
package com.dralabex.shihanbainian.modules.goods.contract;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.goods.CommodityDetailBean;
import com.dralabex.baselibrary.bean.order.ConfirmOrderBean;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqselpop.bean.EquityPackagePopBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.cart.beans.AddShopCartBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityDetailPresenter extends CommodityDetailContract.Presenter {
    @Override
    public void getCommodityDetail(@NonNull String productId, String couponId) {
        // couponId is passed through to the request as given; only productId is marked non-null.
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getCommodityDetail(productId, couponId), new Consumer<CommodityDetailBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull CommodityDetailBean commodityDetailBean) throws Exception {
                // Only the string "0" counts as success; every other code sends the server's msg
                // to the failure callback.
                if ("0".equals(commodityDetailBean.getCode())) {
                    mView.showCommodityDetail(commodityDetailBean.getData());
                } else {
                    mView.getCommodityDetailFailed(commodityDetailBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                // The base handler runs, then the view gets the failure callback.
                super.accept(throwable);
                mView.getCommodityDetailFailed("网络异常，请重试");
            }
        });
        // Adding the disposable to mRxManager keeps this subscription with the presenter's others;
        // each method below does the same.
        mRxManager.add(disposable);

    }

    /**
     * Only params goes into the request. The other seven arguments are kept by the callbacks and
     * echoed to getCommodityPackageSuccess unchanged, so the view gets back the context of its
     * call together with the popup data.
     */
    public void getCommodityPackage(String params, String product_id, String product_skus, String count, int i, String mSubscribeCouponId, String pageTitle, String max_discount_coupon_id) {
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().packageProductPop(params), new Consumer<EquityPackagePopBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull EquityPackagePopBean networkResponse) throws Exception {
                if ("0".equals(networkResponse.getCode())) {
                    mView.getCommodityPackageSuccess(networkResponse, product_id, product_skus, count, i, mSubscribeCouponId, pageTitle, max_discount_coupon_id);
                } else {
                    // A non-zero code shows the server message as a toast, or "服务异常" when msg is
                    // null, before the failure callback runs. A network error skips this toast and
                    // only calls the failure callback after the base handling.
                    ToastUtil.showToast(networkResponse.getMsg() != null ? networkResponse.getMsg() : "服务异常");
                    mView.getCommodityPackageFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.getCommodityPackageFailed();
            }
        });
        mRxManager.add(disposable);
    }

    /**
     * Reports a completed share for a product along with its callback token, and source is always
     * sent as "2". Nothing is reported to the view: a reply is only logged, and an error only
     * reaches the base handler.
     */
    public void requestShareCallBack(String product_id, String callbackToken) {
        JSONObject json = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null product_id or callbackToken is
            // left out of the body rather than sent as null.
            json.put("product_id", product_id);
            json.put("callback_token", callbackToken);
            json.put("source", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as the raw request body with a UTF-8 JSON media type. The same
        // three-step build (object, put, RequestBody) repeats in the methods below.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        Disposable disposable = toSubscribe(MakerHttpService.getInstance().shareCallback(body), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull CommonBaseResponse commentBean) throws Exception {
                // The reply body is not read; only a fixed log line marks that a response arrived.
                Log.e("CommonBaseResponse", "2");

            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        });
        mRxManager.add(disposable);

    }


    @Override
    public void pickUpSalesrule(String couponCode, String productId) {
        // Builds {coupon_code, parent_product_id}, with the productId argument going under the
        // parent_product_id key.
        JSONObject json = new JSONObject();
        try {
            json.put("coupon_code", couponCode);
            json.put("parent_product_id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().coupon_receive(body), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull CommonBaseBean commentBean) throws Exception {
                if ("0".equals(commentBean.getCode())) {
                    // On success the view gets back the coupon code it asked for, plus the server
                    // message.
                    mView.pickUpSalesruleSuccess(couponCode, commentBean.getMsg());
                } else {
                    mView.pickUpSalesruleFailed(commentBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.pickUpSalesruleFailed("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void removeFavorite(String productId) {
        // Removal and addition below use the same body shape, {product_id}, and both send errors
        // to the shared favoriteFailed callback.
        JSONObject json = new JSONObject();
        try {
            json.put("product_id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().removeFavorite(body), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull CommonBaseBean commentBean) throws Exception {
                if ("0".equals(commentBean.getCode())) {
                    mView.removeFavoriteSuccess();
                } else {
                    mView.favoriteFailed(commentBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.favoriteFailed("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void addFavorite(String productId) {
        JSONObject json = new JSONObject();
        try {
            json.put("product_id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().favoriteAdd(body), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull CommonBaseBean commentBean) throws Exception {
                if ("0".equals(commentBean.getCode())) {
                    mView.addFavoriteSuccess();
                } else {
                    mView.favoriteFailed(commentBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.favoriteFailed("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void addCart(String productId, String count) {
        JSONObject json = new JSONObject();
        try {
            json.put("product_id", productId);
            // num is put as the caller's string, so "2" becomes "num":"2", unlike buy_type in
            // confirm_order, which is sent as a number.
            json.put("num", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().addShopCart(body), new Consumer<AddShopCartBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull AddShopCartBean commentBean) throws Exception {
                if ("0".equals(commentBean.getCode())) {
                    // Success passes the whole response bean, not just its data.
                    mView.addCartSuccess(commentBean);
                } else {
                    mView.addCartFailed(commentBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.addCartFailed("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void confirm_order(String buyProduct, String buyType, String saleType, String packageId) {
        // All puts share one try block, so if buyProduct is not valid JSON object text, the
        // JSONException skips every later put and the body is sent as {}.
        JSONObject json = new JSONObject();
        try {
            json.put("buy_product", new JSONObject(buyProduct));
            // buyType must be integer text: "1" is sent as the number 1. Non-numeric text throws
            // NumberFormatException, which this catch does not handle, so it leaves the method
            // before any request is made.
            json.put("buy_type", Integer.parseInt(buyType));
            json.put("sale_type", saleType);
            // package_id is added only for a non-null, non-empty packageId.
            if (!TextUtils.isEmpty(packageId)) {
                json.put("package_id", packageId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().confirmOrder(body), new Consumer<ConfirmOrderBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull ConfirmOrderBean commentBean) throws Exception {
                // Codes "0" and "20001" both count as success and pass packageId as the third
                // argument. "40002" also uses the success callback but passes the server message
                // there instead, and every other code is a failure.
                if ("0".equals(commentBean.getCode()) || "20001".equals(commentBean.getCode())) {
                    mView.confirm_order_success(commentBean.getData(), commentBean.getCode(), packageId);
                } else if ("40002".equals(commentBean.getCode())) {
                    mView.confirm_order_success(commentBean.getData(), commentBean.getCode(), commentBean.getMsg());
                } else {
                    mView.confirm_order_failed(commentBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.confirm_order_failed("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void productShare(String productId) {
        // Asks for share data with a fixed second argument "3", and the code here is compared as a
        // number, unlike the string codes above. Failure only shows a toast, so the view gets no
        // callback when the share data cannot be loaded.
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().productShare(productId, "3"),new Consumer<CommonBaseResponse<ShareProductDataBean>>(){
            @Override
            public void accept(CommonBaseResponse<ShareProductDataBean> productShareCommonBaseResponse) throws Exception {
                if(productShareCommonBaseResponse.getCode()==0){
                    mView.getProductShare(productShareCommonBaseResponse.getData());
                }else{
                    ToastUtil.showToast(productShareCommonBaseResponse.getMsg());
                }
            }
        },new ThrowableConsumer(){
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                super.accept(throwable);
                ToastUtil.showToast("网络异常，请重试");
            }
        }));
    }
}
