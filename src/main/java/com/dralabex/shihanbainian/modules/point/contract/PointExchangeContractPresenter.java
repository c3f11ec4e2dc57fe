/*
 * Loads one page of point-exchange orders. It builds the endpoint through NetEnvManager.envUrl,
 * calls the shared Retrofit client with the token and page, and registers the subscription with
 * mRxManager. A successful response reaches showData as the whole bean, not just its data part.
 */
package com.dralabex.shihanbainian.modules.point.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.point.model.PointExchangeBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PointExchangeContractPresenter extends PointExchangeContract.Presenter{
    @Override
    public void getPointExchangeData(String token, String page) {
        Disposable mDis = toSubscribe(RetrofitUtil.getInstance().getPointExchange(NetEnvManager.envUrl("https://api.shop.example/api/customer/integral_order?version=1"), token, page), new Consumer<PointExchangeBean>() {
            @Override
            public void accept(@NonNull PointExchangeBean pointExchangeBean) throws Exception {
                // Any code other than "0", null included, shows the server's message through
                // loadFail.
                if ("0".equals(pointExchangeBean.getCode())) {
                    mView.showData(pointExchangeBean);
                }else{
                    mView.loadFail(pointExchangeBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The base ThrowableConsumer handling runs first. Then the error message, which
                // may be null, goes to loadFail rather than loadError.
                super.accept(throwable);
                mView.loadFail(throwable.getMessage());
            }
        });
        mRxManager.add(mDis);
    }
}
