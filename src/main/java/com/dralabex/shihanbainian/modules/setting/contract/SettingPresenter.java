/*
 * Sends a logout request through the shared RetrofitUtil client and calls logoutSuccess on the
 * view whatever code the reply carries. A ThrowableConsumer is passed to toSubscribe as the error
 * handler.
 */
package com.dralabex.shihanbainian.modules.setting.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class SettingPresenter extends SettingContract.Presenter {
    @Override
    public void logout(String token){
        // Seconds since the epoch, so 1700000123456 ms gives 1700000123, which is sent as a
        // decimal string.
        long timestamp = System.currentTimeMillis()/1000;
        toSubscribe(RetrofitUtil.getInstance().logout(String.valueOf(timestamp)), new Consumer<BaseBean>() {
            @Override
            public void accept(@NonNull BaseBean baseBean) throws Exception {
                if ("0".equals(baseBean.getCode())) {
                    mView.logoutSuccess();
                } else {
                    mView.logoutSuccess();
                }
            }
        }, new ThrowableConsumer());
    }
}
