/*
 * Fetches one page of product history: a reply code of "0" hands its data to showHistoryData, and
 * any other code, null included, calls showFailed.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.personal.beans.FootprintBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FootprintPresenter extends FootprintContract.Presenter {

    @Override
    public void getProductHistory(String page, String pageSize) {
        // page and pageSize form the segment page-pageSize.html, e.g. 3-10.html, before
        // NetEnvManager.envUrl is applied to the whole URL.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getProductHistory(NetEnvManager.envUrl("https://api.shop.example/1/customer/get_product_history/" + page + "-" + pageSize + ".html"))
                , new Consumer<FootprintBean>() {
                    @Override
                    public void accept(@NonNull FootprintBean footprintBean) throws Exception {
                        if ("0".equals(footprintBean.getCode())) {
                            // Only the data goes to the view, so the view must track which page it
                            // asked for itself.
                            mView.showHistoryData(footprintBean.getData());
                        }
                        else {
                            mView.showFailed();
                        }

                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
