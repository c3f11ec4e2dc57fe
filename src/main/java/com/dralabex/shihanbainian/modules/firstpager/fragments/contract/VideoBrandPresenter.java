/*
 * Loads the video brands through RetrofitUtil.getVideoBrands without building a URL here. The
 * brands are shown only when the response code is "0".
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.firstpager.VideoBrandBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VideoBrandPresenter extends VideoBrandContract.Presenter {

    @Override
    public void getVideoBrand() {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getVideoBrands(),
                new Consumer<VideoBrandBean>() {
                    @Override
                    public void accept(@NonNull VideoBrandBean bean) throws Exception {
                        // Other codes and thrown errors leave the view untouched.
                        if ("0".equals(bean.getCode())) {
                            mView.showVideoBrands(bean.getData());
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
