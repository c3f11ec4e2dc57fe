/*
 * Requests a page of collected goods, passing page and size straight to RetrofitUtil, and hands
 * non-null data to the view.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.personal.beans.GoodsBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GoodsListPresenter extends GoodsListContract.Presenter {

    @Override
    public void getCollectGoodsList(String page, String pageSize) {
        // Errors go to ThrowableConsumer.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCollectGoodsList(page, pageSize), new Consumer<GoodsBean>() {
            @Override
            public void accept(@NonNull GoodsBean goodsBean) throws Exception {
                // Success is judged by non-null data, not by the reply code; a null bean or null
                // data leaves the view uncalled.
                if (null != goodsBean && null != goodsBean.getData()){
                    mView.showCollectGoodsList(goodsBean.getData());
                }


            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
