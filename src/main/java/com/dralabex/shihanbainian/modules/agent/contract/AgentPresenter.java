/*
 * Fetches two independent results for the agent screen, each on its own subscription tracked in
 * mRxManager. The customer call also writes the shared static Config.IS_PARTNER, so other code
 * reading that flag sees the value from the latest successful response. Agent info failures show
 * the server message, while customer info responses with a nonzero code produce no toast or
 * callback.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.shihanbainian.Config;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.agent.bean.BaseAgentInfoBean;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AgentPresenter extends AgentContract.Presenter {
    @Override
    public void getCustomerInfo(String devideToken, String token) {
        // Current time in whole seconds, e.g. 1700000000123 ms becomes 1700000000, sent as a
        // string with the request.
        long l = System.currentTimeMillis() / 1000;
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCustomerInfo(Config.DEVICE_TOKEN, token, String.valueOf (l)), new Consumer<CustomerBean>() {
            @Override
            public void accept(@NonNull CustomerBean bean) throws Exception {
               if ("0".equals(bean.getCode())) {
                   mView.showCustomerInfo(bean.getData());
                   // Written after the view callback, so the new flag value is not yet visible
                   // during showCustomerInfo.
                   Config.IS_PARTNER = bean.getArgs().getIs_partner();
               }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getAgentInfo() {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getAgentInfo(), new Consumer<BaseAgentInfoBean>() {
            @Override
            public void accept(@NonNull BaseAgentInfoBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    mView.showAgentInfo(bean.getData());
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
