/*
 * Loads a store's category data and toggles whether the store is a favourite. The category call
 * uses the RetrofitUtil2 client and an integer-coded CommonBaseResponse. Both favourite calls use
 * the RetrofitUtil client and a CommonBaseBean whose code is compared with the string "0". Each
 * subscription is added to mRxManager. collectShop and removeCollect differ only in the endpoint
 * and in the boolean passed to collectSuccess: true after adding, false after removing.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import android.widget.Toast;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.shop.beans.StoreClassifyBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class StoreClassifyPresenter extends StoreClassifyContract.Presenter {

    @Override
    public void getStoreClassify(String id) {
        mRxManager.add(
                toSubscribe(
                        RetrofitUtil2.getInstance().storeClassift(id),
                        new Consumer<CommonBaseResponse<StoreClassifyBean>>() {
                            @Override
                            public void accept(@NonNull CommonBaseResponse<StoreClassifyBean> bean) throws Exception {
                                if (bean.getCode() == 0) {
                                    mView.showData(bean.getData());
                                } else {
                                    mView.showDataFailed(bean.getMsg());
                                }
                            }
                        },
                        new ThrowableConsumer() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The failure message reaches the view before the base handler
                                // runs.
                                mView.showDataFailed("网络异常，请重试");
                                super.accept(throwable);
                            }
                        }
                )
        );
    }

    @Override
    public void collectShop(String id) {
        // Passes the current Utils.getTimeStamp() value as a string, the store id, and a fixed
        // type argument "6" to addFavorite.
        mRxManager.add(
                toSubscribe(
                        RetrofitUtil.getInstance().addFavorite(String.valueOf(Utils.getTimeStamp()), id, "6"),
                        new Consumer<CommonBaseBean>() {
                            @Override
                            public void accept(@NonNull CommonBaseBean bean) throws Exception {
                                // Comparing with "0".equals(...) means a null code counts as a
                                // failure rather than throwing.
                                if ("0".equals(bean.getCode())) {
                                    mView.collectSuccess(true);
                                } else {
                                    // On failure only a toast is shown. collectSuccess is not
                                    // called, so the view keeps its previous favourite state.
                                    Toast.makeText(Utils.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        },
                        new ThrowableConsumer() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // Thrown errors go only to the base handler, and the view gets no
                                // callback.
                                super.accept(throwable);
                            }
                        }
                )
        );
    }

    @Override
    public void removeCollect(String id) {
        // Mirrors collectShop but calls removeFavorite, sending the same timestamp and "6"
        // arguments.
        mRxManager.add(
                toSubscribe(
                        RetrofitUtil.getInstance().removeFavorite(String.valueOf(Utils.getTimeStamp()), id, "6"),
                        new Consumer<CommonBaseBean>() {
                            @Override
                            public void accept(@NonNull CommonBaseBean bean) throws Exception {
                                if ("0".equals(bean.getCode())) {
                                    // Passing false tells the view the store is no longer a
                                    // favourite.
                                    mView.collectSuccess(false);
                                } else {
                                    Toast.makeText(Utils.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        },
                        new ThrowableConsumer() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // As when adding, errors reach only the base handler.
                                super.accept(throwable);
                            }
                        }
                )
        );
    }
}
