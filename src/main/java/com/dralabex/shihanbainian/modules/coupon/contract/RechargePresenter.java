/*
 * Submits a recharge request with the verify string and reports the outcome according to the
 * response code.
 */
package com.dralabex.shihanbainian.modules.coupon.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RechargePresenter extends RechargeContract.Presenter {
    @Override
    public void bupiaoRecharge(String verify) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().bupiaoRecharge(verify), new Consumer<BaseBean>() {
            @Override
            public void accept(@NonNull BaseBean baseBean) throws Exception {
                // Code "0" calls onSuceess. Any other code, including null, passes the server's
                // message to onFailed. A thrown error is handled by the plain ThrowableConsumer
                // and does not reach onFailed.
                if ("0".equals(baseBean.getCode())) {
                    mView.onSuceess();
                } else {
                    mView.onFailed(baseBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
