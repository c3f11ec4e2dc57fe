/*
 * Loads the whole message-center list in one unpaged request and sends its items to showData when
 * the code is "0", otherwise calls showFailed.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.personal.beans.MessageCenterBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MessagePresenter extends MessageContract.Presenter {

    @Override
    public void getMessageCenter() {
        // The fixed URL is passed through NetEnvManager.envUrl before RetrofitUtil issues the
        // call.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getMessageCenter(NetEnvManager.envUrl("https://api.shop.example/1/customer/get_message_center.html"))
                , new Consumer<MessageCenterBean>() {
                    @Override
                    public void accept(@NonNull MessageCenterBean messageCenterBean) throws Exception {
                        if ("0".equals(messageCenterBean.getCode())) {
                            // The list goes to the view as is, so an empty list still reaches
                            // showData.
                            mView.showData(messageCenterBean.getData());
                        } else {
                            mView.showFailed();
                        }

                    }
                }, new ThrowableConsumer());
        // Errors from the request are handled by ThrowableConsumer rather than by showFailed.
        mRxManager.add(disposable);
    }
}
