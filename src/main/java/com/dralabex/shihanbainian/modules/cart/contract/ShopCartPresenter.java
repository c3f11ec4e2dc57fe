/*
 * Implements every shopping-cart operation in the same way. It shows the supplied loading dialog,
 * builds a JSON object of request fields, wraps it as a UTF-8 application/json RequestBody,
 * subscribes to the matching RetrofitUtil2 call and hands the Disposable to mRxManager. Each
 * success handler treats code "0" as success and otherwise forwards the server's msg. Each error
 * handler runs the base ThrowableConsumer handling first, then reports a fixed network-retry
 * message.
 */
package com.dralabex.shihanbainian.modules.cart.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.order.ConfirmOrderBean;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.cart.beans.ShopCartBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCartPresenter extends ShopCartContract.Presenter {

    /**
     * Loads the cart for the given ids; productMainId is sent under the key cart_ids, and on
     * success the whole response bean is passed to the view.
     */
    @Override
    public void getShopCartList(String productMainId, ProgressLoginDialog loading) {
        //显示loading
        loading.show();
        loading.setDesc("加载中...");

        //对内容参数的处理
        JSONObject jsonObject = new JSONObject();
        try {
            // If productMainId is null, JSONObject.put removes the key instead of storing it, so
            // the body becomes {}.
            jsonObject.put("cart_ids", productMainId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), jsonObject.toString());

        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getShopCartLists(requestBody), new Consumer<ShopCartBean>() {
            @Override
            public void accept(ShopCartBean shopCartBean) throws Exception {
                if (null != shopCartBean && "0".equals(shopCartBean.getCode())){
                    mView.showShopCartList(shopCartBean);
                }else {
                    mView.showShopCartListFailed(shopCartBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mView.showShopCartListFailed("网络异常，请重试");
            }
        });

        mRxManager.add(disposable);
    }

    /**
     * Sends a new quantity for one cart entry, with num stored as a string; for example, cartId
     * "7" and num "3" give the body {"cart_id":"7","num":"3"}. On success the view is only told
     * the update finished and gets no data back.
     */
    @Override
    public void updateShopCartList(String cartId, String num, ProgressLoginDialog loading) {
        //显示loading
        loading.show();
        loading.setDesc("加载中...");

        //对内容参数的处理
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike the other cart calls, this one uses the singular key cart_id.
            jsonObject.put("cart_id", cartId);
            jsonObject.put("num", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), jsonObject.toString());

        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().updateShopCartLists(requestBody), new Consumer<ShopCartBean>() {
            @Override
            public void accept(ShopCartBean shopCartBean) throws Exception {
                if (null != shopCartBean && "0".equals(shopCartBean.getCode())){
                    mView.updateShopCartList();
                }else {
                    mView.updateShopCartListFailed(shopCartBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mView.updateShopCartListFailed("网络异常，请重试");
            }
        });

        mRxManager.add(disposable);
    }

    /**
     * Collects cart entries by sending cartId under cart_ids, the same body shape as delete; the
     * ShopCartBean result is read only for its code and msg.
     */
    @Override
    public void collectShopCartList(String cartId, ProgressLoginDialog loading) {
        //显示loading
        loading.show();
        loading.setDesc("加载中...");

        //对内容参数的处理
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cart_ids", cartId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), jsonObject.toString());

        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().collectShopCartLists(requestBody), new Consumer<ShopCartBean>() {
            @Override
            public void accept(ShopCartBean shopCartBean) throws Exception {
                if (null != shopCartBean && "0".equals(shopCartBean.getCode())){
                    mView.collectShopCartList();
                }else {
                    mView.collectShopCartListFailed(shopCartBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mView.collectShopCartListFailed("网络异常，请重试");
            }
        });

        mRxManager.add(disposable);
    }

    /**
     * Deletes cart entries; the body and the callback flow match collectShopCartList, and only the
     * RetrofitUtil2 call and the view callbacks differ.
     */
    @Override
    public void deleteShopCartList(String cartId, ProgressLoginDialog loading) {
        //显示loading
        loading.show();
        loading.setDesc("加载中...");

        //对内容参数的处理
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cart_ids", cartId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), jsonObject.toString());

        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().deleteShopCartLists(requestBody), new Consumer<ShopCartBean>() {
            @Override
            public void accept(ShopCartBean shopCartBean) throws Exception {
                if (null != shopCartBean && "0".equals(shopCartBean.getCode())){
                    mView.deleteShopCartList();
                }else {
                    mView.deleteShopCartListFailed(shopCartBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mView.deleteShopCartListFailed("网络异常，请重试");
            }
        });

        mRxManager.add(disposable);
    }

    /**
     * Asks the server to confirm an order: productJson is parsed and nested as an object under
     * buy_product, type is sent as the integer buy_type, and saleType is sent as the string
     * sale_type.
     */
    @Override
    public void confirm_order(String productJson, String type, String saleType, ProgressLoginDialog loading) {
        //显示loading
        loading.show();
        loading.setDesc("加载中...");

        //对内容参数的处理
        JSONObject jsonObject = new JSONObject();
        try {
            // A productJson that is not a JSON object throws JSONException here, which is only
            // printed, so buy_type and sale_type are never added and the request goes out as {}.
            jsonObject.put("buy_product", new JSONObject(productJson));
            // type must be a decimal integer string, for example "1" gives buy_type 1; for
            // anything else Integer.parseInt throws NumberFormatException, which is not a
            // JSONException.
            jsonObject.put("buy_type", Integer.parseInt(type));
            jsonObject.put("sale_type", saleType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), jsonObject.toString());

        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().confirmOrder(requestBody),
                new Consumer<ConfirmOrderBean>() {
            @Override
            public void accept(@NonNull ConfirmOrderBean result) throws Exception {
                // On code "0" the view receives the server's order data plus the original
                // productJson string, unchanged.
                if ("0".equals(result.getCode())){
                    mView.confirm_order_success(result.getData(), productJson);
                }else {
                    mView.confirm_order_failed(result.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@NonNull Throwable e) throws Exception {
                // The base ThrowableConsumer handling runs first, and then the view is given a
                // fixed message rather than the exception's text.
                super.accept(e);
                mView.confirm_order_failed("网络异常，请重试");
            }
        });

        mRxManager.add(disposable);
    }
}
