/*
 * Fetches one page through getSalesruleMessage for the coupon view; "0" as the reply code leads to
 * showData with the requested page, and any other code leads to showFailed.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.personal.beans.CouponMsgBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CounponMsgPresenter extends CounponMsgContract.Presenter {
    @Override
    public void getSalesruleMessage(final String page, String pageSize) {
        // The path segment is page-pageSize.html, for example 1-20.html for page "1" and size
        // "20".
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getSalesruleMessage(NetEnvManager.envUrl("https://api.shop.example/1/customer/get_salesrule_message/" + page + "-" + pageSize + ".html"))
                , new Consumer<CouponMsgBean>() {
                    @Override
                    public void accept(@NonNull CouponMsgBean couponMsgBean) throws Exception {
                        if ("0".equals(couponMsgBean.getCode())) {
                            // page is final so this anonymous consumer can capture it and echo it
                            // back to the view.
                            mView.showData(couponMsgBean.getData(),page);
                        }
                        else {
                            mView.showFailed();
                        }

                    }
                }, new ThrowableConsumer());
        // The subscription is stored in mRxManager instead of being dropped, and errors go to
        // ThrowableConsumer.
        mRxManager.add(disposable);
    }
}
