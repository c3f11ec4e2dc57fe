/*
 * Backs the store home screen with four independent requests, each added to mRxManager. getSeller
 * fetches a page of the store listing, sending code 0 to getSellerResult and any other outcome to
 * getSellerFailed. collectShop and removeCollect toggle the store as a favourite through the
 * RetrofitUtil client and report only successes to the view. pickUpSalesrule posts a JSON body to
 * claim a coupon and passes the requested coupon code back on success.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import android.widget.Toast;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.shop.beans.StoreBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StorePresenter extends StoreContract.Presenter {

    @Override
    public void getSeller(String shop_id, int page, String sort_field, String sort_order, String search) {
        // page is turned into a string by concatenation, so page 3 is sent as "3"; the other
        // arguments pass through unchanged.
        mRxManager.add(
                toSubscribe(
                        RetrofitUtil2.getInstance().storeIndex(shop_id, page + "", sort_field, sort_order, search),
                        new Consumer<CommonBaseResponse<StoreBean>>() {
                            @Override
                            public void accept(@NonNull CommonBaseResponse<StoreBean> data) throws Exception {
                                if (data.getCode() == 0) {
                                    mView.getSellerResult(data.getData());
                                } else {
                                    mView.getSellerFailed(data.getMsg());
                                }
                            }
                        },
                        new ThrowableConsumer() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The view is told before the base handler runs, so it learns of
                                // the error whatever that handler does.
                                mView.getSellerFailed("网络异常，请重试");
                                super.accept(throwable);
                            }
                        }
                )
        );
    }

    @Override
    public void collectShop(String id) {
        // Sends the current Utils.getTimeStamp() value as a string, the store id and the fixed
        // argument "6", the same arguments StoreClassifyPresenter sends.
        mRxManager.add(
                toSubscribe(
                        RetrofitUtil.getInstance().addFavorite(String.valueOf(Utils.getTimeStamp()), id, "6"),
                        new Consumer<CommonBaseBean>() {
                            @Override
                            public void accept(@NonNull CommonBaseBean bean) throws Exception {
                                // A string comparison against "0" treats a null code as a failure
                                // instead of throwing.
                                if ("0".equals(bean.getCode())) {
                                    mView.collectSuccess(true);
                                } else {
                                    // Failure only shows the server message as a toast;
                                    // collectSuccess is not called.
                                    Toast.makeText(Utils.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        },
                        new ThrowableConsumer() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // Errors reach only the base handler, and the view is not told.
                                super.accept(throwable);
                            }
                        }
                )
        );
    }

    @Override
    public void removeCollect(String id) {
        mRxManager.add(
                toSubscribe(
                        RetrofitUtil.getInstance().removeFavorite(String.valueOf(Utils.getTimeStamp()), id, "6"),
                        new Consumer<CommonBaseBean>() {
                            @Override
                            public void accept(@NonNull CommonBaseBean bean) throws Exception {
                                if ("0".equals(bean.getCode())) {
                                    // Passing false reports that the store has left the
                                    // favourites.
                                    mView.collectSuccess(false);
                                } else {
                                    Toast.makeText(Utils.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        },
                        new ThrowableConsumer() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }
                )
        );
    }

    @Override
    public void pickUpSalesrule(String coupon_code, String parentProductId) {
        // Builds the request body. A null coupon_code or parentProductId removes that key, so it
        // is not sent. parentProductId is sent under the key parent_product_id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coupon_code", coupon_code);
            jsonObject.put("parent_product_id", parentProductId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
        // Unlike getSeller, this reply is read as CommonBaseBean, so its code is a string compared
        // with "0".
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().coupon_receive(requestBody), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean data) throws Exception {
                if ("0".equals(data.getCode())) {
                    // coupon_code here is the method argument captured by the inner class, not a
                    // value taken from the reply.
                    mView.pickUpSalesruleSuccess(coupon_code, data.getMsg());
                } else {
                    mView.pickUpSalesruleFailed(data.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // super.accept runs first, so pickUpSalesruleFailed is reached only if the base
                // handler returns normally.
                super.accept(throwable);
                mView.pickUpSalesruleFailed("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }
}
