/*
 * Implements the logistics contract with two calls, each subscribed through toSubscribe and
 * tracked in mRxManager. A response code of "0" counts as success; any other code shows the server
 * message as a toast and leaves the view alone, while request errors go to ThrowableConsumer.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddAgentLogistPresenter extends AddAgentLogistContract.Presenter {
    @Override
    public void getShipmentItems() {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getShipmentItems(), new Consumer<ShipmentsBean>() {
            @Override
            public void accept(ShipmentsBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    // Only the nested company list reaches the view; the rest of the data object
                    // is not passed on.
                    mView.showShipmnets(bean.getData().getSh_shipment_companys());
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void addLogistic(String orderIncrementId, String code, String name, String remarks) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().addAgentLogistic(orderIncrementId, code, name, remarks), new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    ToastUtil.showToast("物流信息已提交");
                    // showSuccess runs only after a code of "0"; on failure the view gets no
                    // callback, only the toast.
                    mView.showSuccess();
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
