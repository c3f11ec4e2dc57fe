/*
 * Requests one page of exchange records from the integral_order endpoint and routes the reply to
 * the view. A response code of "0" passes the whole bean to showData. Any other code passes the
 * server message to loadFail, and a failed request shows a fixed retry message.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointExchangeBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * @ClassName PointExchangeContractPresenter
 */
public class PointExchangeContractPresenter extends PointExchangeContract.Presenter {

    @Override
    public void getPointExchangeData(String customerToken, String pageIndex) {
        String surl = NetEnvManager.BASE_SURL + "api/customer/integral_order?version=1";
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getPointExchange(surl,customerToken,pageIndex), new Consumer<PointExchangeBean>() {
            @Override
            public void accept(@NonNull PointExchangeBean pointExchangeBean) throws Exception {
                // The code is compared as a string with the literal first, so a null code goes to
                // loadFail rather than throwing.
                if("0".equals(pointExchangeBean.getCode())){
                    mView.showData(pointExchangeBean);
                }else {
                    mView.loadFail(pointExchangeBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The shared throwable handling in the parent consumer runs before the view is
                // told.
                super.accept(throwable);
                mView.loadFail("网络异常，请重试");
            }
        });
        // Adding the disposable to mRxManager lets it be disposed together with the presenter's
        // other requests.
        mRxManager.add(disposable);
    }
}
