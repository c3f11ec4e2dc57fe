/*
 * Fetches one page of a province's brands with a Retrofit request wrapped by toSubscribe. It hands
 * the data block to the view only on a success code, and routes errors to ThrowableConsumer. The
 * subscription is kept in mRxManager along with the presenter's other subscriptions.
 */
package com.dralabex.shihanbainian.modules.yujian.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.yujian.beans.ProvinceBrandBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ProvinceBrandPresenter extends ProvinceBrandContract.Presenter {
    @Override
    public void getProvinceBrands(@NonNull String provinceId,@NonNull String sort,String page,String pageSize) {
        // Example: provinceId "12", page "1" and pageSize "20" give BASE_SURL +
        // "1/brand/brand_province_list/province_id_12/1-20.html".
        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().getProvinceBrands(NetEnvManager.BASE_SURL+"1/brand/brand_province_list/province_id_"+provinceId+"/"+page+"-"+pageSize+".html"), new Consumer<ProvinceBrandBean>() {

                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ProvinceBrandBean dataBeans) throws Exception {
                        // Any nonzero code is dropped without notifying the view, so the view's
                        // state stays unchanged.
                        if(dataBeans.getCodeX() == 0){
                            mView.showProvinceBrands(dataBeans.getData());
                        }
                    }
                }, new ThrowableConsumer());

        // Registered with mRxManager so the request is tracked with the presenter's other
        // subscriptions instead of being left to run alone.
        mRxManager.add(disposable);
    }
}
