/*
 * Loads the point-store product list. The endpoint comes from NetEnvManager.envUrl, the version
 * argument is passed to the shared Retrofit client, and the subscription is registered with
 * mRxManager. Only the data of a successful response reaches showData.
 */
package com.dralabex.shihanbainian.modules.point.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.point.model.PointProductBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PointProductsContractPresenter extends PointProductsContract.Presenter{
    @Override
    public void getPointProductsData(String version) {
        Disposable mDis = toSubscribe(RetrofitUtil.getInstance().getPointProducts(NetEnvManager.envUrl("https://api.shop.example/api/product/integral_list?version=1"), version), new Consumer<PointProductBean>() {
            @Override
            public void accept(@NonNull PointProductBean pointProductData) throws Exception {
                // Code "0" is success, and every other code, null included, passes the server
                // message to loadFail.
                if ("0".equals(pointProductData.getCode())) {
                    mView.showData(pointProductData.getData());
                }else{
                    mView.loadFail(pointProductData.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // After the base ThrowableConsumer handling, the error message, which may be null,
                // goes to loadFail and never to loadError.
                super.accept(throwable);
                mView.loadFail(throwable.getMessage());
            }
        });
        mRxManager.add(mDis);
    }
}
