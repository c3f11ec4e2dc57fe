/*
 * Implements logout for the settings screen by subscribing to the logout request from the shared
 * settings HTTP service and reporting the outcome back to the bound view. A network failure leaves
 * the view untouched and shows a retry toast instead.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.index.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.api.SettingHttpService;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class SettingPresenter extends SettingContract.Presenter{

    @Override
    public void logout(final String mobile) {
        long time = System.currentTimeMillis()/1000;

        // toSubscribe comes from the base presenter and pairs the request with a success consumer
        // for parsed responses and a ThrowableConsumer for errors.
        toSubscribe(SettingHttpService.getInstance().logout(), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean commonBaseBeen) throws Exception {
                if("0".equals(commonBaseBeen.getCode())){
                    mView.logoutSuccess();
                }else {
                    mView.logoutSuccess();
                }
            }
        }, new ThrowableConsumer(){
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Runs the base class error handling first, then shows a toast asking the user to
                // retry.
                super.accept(throwable);
                ToastUtil.showToast("网络异常，请重试");
            }
        });



    }

}
