/*
 * Requests the fixed brand province list from BASE_SURL + "1/brand/brand_province.html" and hands
 * its data list to the view. Errors go to ThrowableConsumer, and the subscription is added to
 * mRxManager.
 */
package com.dralabex.shihanbainian.modules.yujian.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.yujian.beans.ProvinceBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ProvincePresenter extends ProvinceContract.Presenter {

    @Override
    public void getBrandProvince() {
        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().getProvinceList(NetEnvManager.BASE_SURL+"1/brand/brand_province.html"), new Consumer<ProvinceBean>() {

                    @Override
                    public void accept(@NonNull ProvinceBean provinces) throws Exception {
                        // Only a null check guards this call, with no test of a status code. Any
                        // response that has a data list reaches the view, and a missing one is
                        // ignored without notifying the view.
                        if(provinces!=null&&provinces.getData()!=null) {
                            mView.showBrandProvince(provinces.getData());
                        }
                    }
                }, new ThrowableConsumer());

        mRxManager.add(disposable);
    }

}
