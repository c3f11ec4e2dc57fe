/*
 * Requests the tracking list for the given code and either hands the whole result to the view or
 * shows the server's message. Request errors go to ThrowableConsumer, and the subscription is
 * added to mRxManager.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.agent.bean.BaseQRCodeTrackListBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ProductTrackingPresenter extends ProductTrackingContract.Presenter {

    @Override
    public void getData(String code) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().qrcodeTrackList(code), new Consumer<BaseQRCodeTrackListBean>() {
            @Override
            public void accept(BaseQRCodeTrackListBean baseQRCodeTrackListBean) throws Exception {
                // Comparing with the literal first means a missing code falls to the message
                // branch instead of throwing.
                if ("0".equals(baseQRCodeTrackListBean.getCode())){
                    mView.initRecycler(baseQRCodeTrackListBean.getData());
                }else {
                    ToastUtil.showToast(baseQRCodeTrackListBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

}
