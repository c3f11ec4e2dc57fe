/*
 * Loads one trade's detail by id and, on code "0", splits the single response across the view. The
 * getSh_orders and getSh_products lists each go to their own recycler, then the whole detail
 * object goes to initData. Other codes show the server's message, and request errors go to
 * ThrowableConsumer.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.agent.bean.BaseOrderDetailBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PurchaseOrderDetailPresenter extends PurchaseOrderDetailContract.Presenter {

    @Override
    public void getData(String id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getTradeDetail(id), new Consumer<BaseOrderDetailBean>() {
            @Override
            public void accept(@NonNull BaseOrderDetailBean orderDetailBean) throws Exception {
                // The three view calls run in this order, so both lists are populated before
                // initData receives the full detail.
                if (orderDetailBean.getCode().equals("0")) {
                    mView.initRecycler(orderDetailBean.getData().getSh_orders());
                    mView.initGoodsRecycler(orderDetailBean.getData().getSh_products());
                    mView.initData(orderDetailBean.getData());
                } else {
                    ToastUtil.showToast(orderDetailBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

}
