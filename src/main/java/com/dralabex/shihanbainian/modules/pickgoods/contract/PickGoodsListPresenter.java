/*
 * Fetches the pick-goods list through RetrofitUtil2 and routes the reply to the view. A response
 * code of 0 passes the data, cast to PickGoodsBean, to showPickGoodsListInfo. Any other code sends
 * the server message to showFail. Stream errors go to a plain ThrowableConsumer, so the view is
 * not called for them.
 */
package com.dralabex.shihanbainian.modules.pickgoods.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import io.reactivex.functions.Consumer;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.pickgoods.beans.PickGoodsBean;

import io.reactivex.disposables.Disposable;

public class PickGoodsListPresenter extends PickGoodsListContract.Presenter {
    @Override
    public void getPickGoodsListInfo() {
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getPickGoodsListInfo(), (Consumer<CommonBaseResponse>) commonBaseResponse -> {
            // Here success is the integer code 0, and getData() must hold a PickGoodsBean for the
            // cast.
            if (commonBaseResponse.getCode() == 0) {
                mView.showPickGoodsListInfo((PickGoodsBean) commonBaseResponse.getData());
            } else {
                mView.showFail(commonBaseResponse.getMsg());
            }
        }, new ThrowableConsumer<>());
        // The subscription is registered with mRxManager so it is held alongside the presenter's
        // other work.
        mRxManager.add(disposable);
    }
}
