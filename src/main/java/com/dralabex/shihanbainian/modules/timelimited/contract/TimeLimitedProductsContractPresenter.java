/*
 * Implements the product contract by sending the list and reminder requests through RetrofitUtil
 * and forwarding results to the view. A response counts as success only when its code is "0"; any
 * other code passes the server message to a failure callback, and a thrown error sends a fixed
 * network-error message instead. Each subscription is added to mRxManager so it can be disposed
 * together with the presenter.
 */
package com.dralabex.shihanbainian.modules.timelimited.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.modules.cash.bean.OperateResultBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.timelimited.model.TimeProductsBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TimeLimitedProductsContractPresenter extends TimeLimitedProductsContract.Presenter {
    @Override
    public void getProducts(String time_id, String page, String page_size, String status) {
        // The list endpoint is resolved against NetEnvManager.BASE_SURL, so the environment chosen
        // there decides which server is called.
        String url = NetEnvManager.BASE_SURL + "2/time_preference/goodsList.html";
        Disposable subscription = toSubscribe(RetrofitUtil.getInstance().getTimeProducts(url, status, page_size),
                new Consumer<TimeProductsBean>() {
                    @Override
                    public void accept(@NonNull TimeProductsBean bean) throws Exception {
                        if ("0".equals(bean.getCode())) {
                            mView.showData(bean.getData());
                        } else {
                            mView.loadFail(bean.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The base consumer handles the throwable first; the view then hears about
                        // network errors through loadFail, the same callback used for a non-zero
                        // response code.
                        super.accept(e);
                        mView.loadFail("网络异常，请重试");
                    }
                });
        mRxManager.add(subscription);
    }

    @Override
    public void setSaleRemain(String id, String sh_goods_id, String sh_source_type) {
        Disposable subscription = toSubscribe(RetrofitUtil.getInstance().setSaleRemain(id, sh_goods_id, sh_source_type),
                (Consumer<OperateResultBean>) bean -> {
                    if ("0".equals(bean.getCode())) {
                        mView.setSaleRemainSuccess();
                    } else {
                        mView.setSaleRemainFail(bean.getMsg());
                    }
                }, (Consumer<Throwable>) e -> {
                    // Reminder errors skip the base ThrowableConsumer and are only printed before
                    // the view is told through setSaleRemainFail.
                    e.printStackTrace();
                    mView.setSaleRemainFail("网络异常，请重试");
                });
        mRxManager.add(subscription);
    }
}
