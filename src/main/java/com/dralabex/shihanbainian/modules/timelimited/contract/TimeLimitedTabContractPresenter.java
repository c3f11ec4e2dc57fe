/*
 * Fetches the time-limited tab data from an endpoint built on NetEnvManager.BASE_SURL and hands it
 * to the view when the response code is "0". Any other code forwards the server message to
 * loadFail; a thrown error first goes through the base ThrowableConsumer and is then reported as a
 * fixed network-error message. The subscription is registered with mRxManager for later disposal.
 */
package com.dralabex.shihanbainian.modules.timelimited.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.timelimited.model.TimeLimitedTabBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TimeLimitedTabContractPresenter extends TimeLimitedTabContract.Presenter{
    @Override
    public void getTabData() {
        String url = NetEnvManager.BASE_SURL + "2/time_preference.html";
        Disposable subscription = toSubscribe(RetrofitUtil.getInstance().getTimeLimitedTab(url), new Consumer<TimeLimitedTabBean>() {
            @Override
            public void accept(@NonNull TimeLimitedTabBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    mView.showData(bean.getData());
                } else {
                    mView.loadFail(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mView.loadFail("网络异常，请重试");
            }
        });
        mRxManager.add(subscription);
    }
}
