/*
 * Queries shipment info through RetrofitUtil2 by sender phone and express number, subscribes with
 * toSubscribe and registers the Disposable with mRxManager. Code 0 casts the raw payload to
 * SendLogisticInfoBean for showSendLogisticInfo. Other codes send the server message to showFail,
 * and thrown errors get only ThrowableConsumer's default handling.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.aftersale.SendLogisticInfoBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SendLogisticInfoPresenter extends SendLogisticInfoContract.Presenter {
    @Override
    public void getSendLogisticInfo(String senderPhone, String expressNumber) {
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getSendLogisticInfo(senderPhone, expressNumber),
                (Consumer<CommonBaseResponse>) response -> {
                    if (response.getCode() == 0) {
                        mView.showSendLogisticInfo((SendLogisticInfoBean) response.getData());
                    } else {
                        mView.showFail(response.getMsg());
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
