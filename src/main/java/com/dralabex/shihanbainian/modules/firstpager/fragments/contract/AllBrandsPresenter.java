/*
 * Fetches every brand from BASE_SURL plus "1/brand/all.html". It hands the list to the view only
 * when the response code is the string "0".
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.firstpager.AllBrandBean;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AllBrandsPresenter extends AllBrandsContract.Presenter {

    @Override
    public void getAllBrands() {
        // toSubscribe wraps the request. Thrown errors go to a ThrowableConsumer, so the view is
        // never told about a failure.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getAllBrands(NetEnvManager.BASE_SURL + "1/brand/all.html"),
                new Consumer<AllBrandBean>() {
                    @Override
                    public void accept(@NonNull AllBrandBean allBrandBean) throws Exception {
                        // With any other code the response is dropped and the view is not called.
                        if ("0".equals(allBrandBean.getCode())) {
                            mView.showAllBrands(allBrandBean.getData());
                        }
                    }
                }, new ThrowableConsumer());
        // The subscription is added to mRxManager instead of being discarded.
        mRxManager.add(disposable);
    }
}
