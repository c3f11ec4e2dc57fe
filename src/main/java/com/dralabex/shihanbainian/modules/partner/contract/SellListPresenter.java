/*
 * Loads sales details by subscribing to the sellList request built from the agent and type
 * arguments, then hands the response data to the view on success; the subscription is registered
 * with mRxManager.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.partner.bean.SellListBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Description: 销售明细
 */

public class SellListPresenter extends SellListContract.Presenter {

    @Override
    public void sellList(String agent, String type) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().sellList(agent,type),
                new Consumer<SellListBean>() {
                    @Override
                    public void accept(@NonNull SellListBean bean) throws Exception {
                        // Only code "0" reaches the view; any other code is dropped with no
                        // failure callback, and stream errors go to ThrowableConsumer.
                        if ("0".equals(bean.getCode())){
                            mView.showList(bean.getData());
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
