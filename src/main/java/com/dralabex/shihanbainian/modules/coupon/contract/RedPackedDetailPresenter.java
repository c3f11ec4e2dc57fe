/*
 * Loads one order detail by id through RetrofitUtil's getRedPackedDetail and sends its data to the
 * view.
 */
package com.dralabex.shihanbainian.modules.coupon.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.coupon.beans.RedPackedDetailBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RedPackedDetailPresenter extends RedPackedDetailContract.Presenter {
    @Override
    public void getRedPackedOrderDetail(String id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getRedPackedDetail(id), new Consumer<RedPackedDetailBean>() {
            @Override
            public void accept(@NonNull RedPackedDetailBean redPackedDetailBean) throws Exception {
                // The constant-first check keeps a null code from throwing. Code "0" calls
                // getDetailSuccess, while any other code sends nothing to the view. A thrown
                // error, handled by the plain ThrowableConsumer, also sends nothing.
                if ("0".equals(redPackedDetailBean.getCode())) {
                    mView.getDetailSuccess(redPackedDetailBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
