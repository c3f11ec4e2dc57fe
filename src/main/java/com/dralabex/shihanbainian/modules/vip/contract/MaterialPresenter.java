/*
 * Requests a material list for a category and index and forwards the outcome to the view. Success
 * is checked by comparing the code as a string, so a code that is null or anything but "0" leads
 * to showLoadFailed. On success only the data part of the response reaches showList.
 */
package com.dralabex.shihanbainian.modules.vip.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.vip.MaterialBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MaterialPresenter extends MaterialContract.Presenter {
    @Override
    public void getMaterialList(String category, String index) {
        Disposable d = toSubscribe(RetrofitUtil.getInstance().getMaterialList(category, index),
                new Consumer<MaterialBean>() {
                    @Override
                    public void accept(@NonNull MaterialBean materialBean) throws Exception {
                        if ("0".equals(materialBean.getCode())) {
                            mView.showList(materialBean.getData());
                        } else {
                            mView.showLoadFailed();
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The shared handling in ThrowableConsumer runs first, then the view is
                        // told the load failed.
                        super.accept(throwable);
                        mView.showLoadFailed();
                    }
                });
        mRxManager.add(d);
    }
}
