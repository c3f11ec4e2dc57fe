/*
 * Loads one page of points history filtered by type. The endpoint comes from NetEnvManager.envUrl,
 * the shared Retrofit client is called, and the subscription is registered with mRxManager. Only
 * the data part of a successful response reaches the view.
 */
package com.dralabex.shihanbainian.modules.point.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.point.model.PointNotesBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PointNotesContractPresenter extends PointNotesContract.Presenter{
    @Override
    public void getPointNotesData(String token, String type, String page) {
        // The client takes type, then page, then token, an order unlike this method's own
        // parameters, so swapping them here would send the token as the type.
        Disposable mDis = toSubscribe(RetrofitUtil.getInstance().getPointNotes(NetEnvManager.envUrl("https://api.shop.example/api/customer/integral_list?version=1"),type, page, token), new Consumer<PointNotesBean>() {
            @Override
            public void accept(@NonNull PointNotesBean pointNotesData) throws Exception {
                // Code "0" is success, and any other code, null included, sends the server message
                // to loadFail.
                if ("0".equals(pointNotesData.getCode())) {
                    mView.showData(pointNotesData.getData());
                }else{
                    mView.loadFail(pointNotesData.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // After the base ThrowableConsumer handling, the error message, which may be null,
                // goes to loadFail.
                super.accept(throwable);
                mView.loadFail(throwable.getMessage());
            }
        });
        mRxManager.add(mDis);
    }
}
