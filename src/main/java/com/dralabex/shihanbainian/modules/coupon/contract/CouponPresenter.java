/*
 * Fetches three coupon lists from the RetrofitUtil singleton and passes each result to the view.
 * Each method subscribes through toSubscribe with two consumers: one checks the response code, the
 * other handles errors. The method then adds the resulting Disposable to mRxManager. All three
 * methods have the same shape, so a change to response handling has to be made in each of them.
 */
package com.dralabex.shihanbainian.modules.coupon.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.coupon.beans.CouponBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * @package com.dralabex.shihanbainian.modules.coupon.contract
 * @description 优惠券Presenter层
 */
public class CouponPresenter extends CouponContract.Presenter {
    @Override
    public void getUseSalesruleList(String userId, String page) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getUseSalesruleList(userId, page), new Consumer<CouponBean>() {
            @Override
            public void accept(@NonNull CouponBean couponBean) throws Exception {
                // The constant comes first in the comparison, so a null code goes to loadFailed
                // instead of throwing. For example, code "0" shows the data, while "1" or null
                // reports failure.
                if ("0".equals(couponBean.getCode())) {
                    mView.onListSuccess(couponBean.getData());
                } else {
                    mView.loadFailed();
                }
            }
        }, new ThrowableConsumer() {
            // The base ThrowableConsumer handling runs first, then the view is told the load
            // failed. A network or parsing error therefore ends in the same loadFailed call as a
            // non-zero code.
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.loadFailed();
            }
        });
        // Each call adds its own Disposable to mRxManager, so loading several pages adds one entry
        // per request.
        mRxManager.add(disposable);
    }

    @Override
    public void getFailureSalesruleList(String userId, String page) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getFailureSalesruleList(userId, page), new Consumer<CouponBean>() {
            @Override
            public void accept(@NonNull CouponBean couponBean) throws Exception {
                if ("0".equals(couponBean.getCode())) {
                    mView.onListSuccess(couponBean.getData());
                } else {
                    mView.loadFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.loadFailed();
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void getNouseSalesruleList(String userId, String page) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getNouseSalesruleList(userId, page), new Consumer<CouponBean>() {
            @Override
            public void accept(@NonNull CouponBean couponBean) throws Exception {
                if ("0".equals(couponBean.getCode())) {
                    mView.onListSuccess(couponBean.getData());
                } else {
                    mView.loadFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.loadFailed();
            }
        });
        mRxManager.add(disposable);
    }
}
