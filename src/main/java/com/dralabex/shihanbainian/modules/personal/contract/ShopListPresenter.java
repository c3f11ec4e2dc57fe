/*
 * Requests a page of collected shops through RetrofitUtil with page and size as given, and passes
 * the data to showShopList when the reply code is "0".
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.personal.beans.CollectShopBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ShopListPresenter extends ShopListContract.Presenter {

    @Override
    public void getCollectShopList(String page, String pageSize) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCollectShopList(page, pageSize), new Consumer<CollectShopBean>() {
            @Override
            public void accept(@NonNull CollectShopBean shopList) throws Exception {
                // Any other code, or a null code, is dropped with no view call, and errors go to
                // ThrowableConsumer.
                if ("0".equals(shopList.getCode())){
                    mView.showShopList(shopList.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
