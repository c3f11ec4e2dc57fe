/*
 * Requests the point product list for one type from the product integral_list endpoint. A code of
 * "0" hands the data part to showData, and any other code hands the server message to loadFail. A
 * failed request shows a fixed retry message after the shared throwable handling.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointProductBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * @ClassName PointProductsContractPresenter
 */
public class PointProductsContractPresenter extends PointProductsContract.Presenter {

    @Override
    public void getPointProductsData(String type) {
        String surl = NetEnvManager.BASE_SURL + "api/product/integral_list?version=1";
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getPointProducts(surl,type), new Consumer<PointProductBean>() {

            @Override
            public void accept(@NonNull PointProductBean pointProductBean) throws Exception {
                // The code is compared as a string with the literal first, so a missing code
                // counts as failure.
                if("0".equals(pointProductBean.getCode())){
                    mView.showData(pointProductBean.getData());
                }else {
                    mView.loadFail(pointProductBean.getMsg());
                }


            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.loadFail("网络异常，请重试");
            }
        });
        // Registering the disposable ties this request to the presenter's other subscriptions so
        // they can be disposed together.
        mRxManager.add(disposable);


    }
}
