/*
 * Loads the partner home data in one request and shows it only on code "0".
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.partner.bean.PartnerBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PartnerPresenter extends PartnerContract.Presenter {
    @Override
    public void partner() {
        // No arguments are passed, so every call makes the same request; the Disposable joins
        // mRxManager as in the other presenters.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().partner(), new Consumer<PartnerBean>() {
            @Override
            public void accept(@NonNull PartnerBean partnerBean) throws Exception {
                // Any other code or error leaves the view untouched, with errors handled only by
                // the base ThrowableConsumer.
                if ("0".equals(partnerBean.getCode())) {
                    mView.showData(partnerBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
