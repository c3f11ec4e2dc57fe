/*
 * Presenter for the order-list screen. It runs two requests through RetrofitUtil2. Both branch on
 * response code 0: success casts getData() to the expected bean for the view, and any other code
 * passes getMsg() to the matching failure callback. Errors thrown by the stream go only to the
 * default ThrowableConsumer.
 */
package com.dralabex.shihanbainian.modules.pickgoods.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import io.reactivex.functions.Consumer;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.pickgoods.beans.CheckOrderBean;
import com.dralabex.shihanbainian.modules.pickgoods.beans.PickGoodsOrderBean;

import io.reactivex.disposables.Disposable;

public class PickGoodsOrderListPresenter extends PickGoodsOrderListContract.Presenter {
    @Override
    public void getPickGoodsOrderListInfo(String status,String page) {
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getPickGoodsOrderListInfo(status,page), (Consumer<CommonBaseResponse>) commonBaseResponse -> {
            // Code 0 means getData() is treated as a PickGoodsOrderBean.
            if (commonBaseResponse.getCode() == 0) {
                mView.showPickGoodsOrderListInfo((PickGoodsOrderBean) commonBaseResponse.getData());
            } else {
                mView.showFail(commonBaseResponse.getMsg());
            }
        }, new ThrowableConsumer<>());
        // Each call adds a new disposable, so repeated page loads each stay registered with
        // mRxManager.
        mRxManager.add(disposable);
    }

    @Override
    public void orderCheck(String orderId) {
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().orderCheck(orderId), (Consumer<CommonBaseResponse>) commonBaseResponse -> {
            // On code 0 the payload is cast to CheckOrderBean. The view then reads toPurchase and
            // errorTips from it.
            if (commonBaseResponse.getCode() == 0) {
                mView.onCheckSuccess((CheckOrderBean) commonBaseResponse.getData());
            } else {
                mView.onCheckFail(commonBaseResponse.getMsg());
            }
        }, new ThrowableConsumer<>());
        mRxManager.add(disposable);
    }
}
