/*
 * Loads customer info and order info for the personal page, each in its own subscription held by
 * mRxManager. Both success paths also write the partner flag from the reply's args into the shared
 * static Config.IS_PARTNER, so whichever reply lands last sets it.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.shihanbainian.Config;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerOrderInfo;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PersonalPresenter extends PersonalContract.Presenter {

    @Override
    public void getCustomerInfo(String userId, String customerId) {
        // Current time in whole seconds, e.g. 1234567 ms becomes 1234; it is sent as a string
        // along with Config.DEVICE_TOKEN and customerId.
        long time = System.currentTimeMillis() / 1000;
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCustomerInfo( Config.DEVICE_TOKEN,  customerId,String.valueOf(time))
                ,new Consumer<CustomerBean>() {
                    @Override
                    public void accept(@NonNull CustomerBean customerBean) throws Exception {
                        // Only code "0" updates the view and the flag; other codes are ignored
                        // without any callback.
                        if ("0".equals(customerBean.getCode())) {
                            mView.showCustomerInfo(customerBean.getData());
                            Config.IS_PARTNER = customerBean.getArgs().getIs_partner();
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void customerOrderInfo() {
        // Takes no arguments; RetrofitUtil supplies the whole request.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().customerOrderInfo()
                ,new Consumer<CustomerOrderInfo>() {
                    @Override
                    public void accept(@NonNull CustomerOrderInfo customerBean) throws Exception {
                        // Here success means non-null data rather than a code check.
                        if (null != customerBean && null != customerBean.getData()){
                            mView.showCustomerOrderInfo(customerBean.getData());
                            Config.IS_PARTNER = customerBean.getArgs().getIs_partner();
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }


}
