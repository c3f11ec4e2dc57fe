/*
 * Submits scanned codes for an order to either the shipping or the receiving endpoint. Both
 * methods build the same form map, send it, and call the view's Succ when the response code is
 * "0"; otherwise they show the server message. Request failures go to ThrowableConsumer, and each
 * subscription is added to mRxManager.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendAndReceivePresenter extends SendAndReceiveContract.Presenter {

    @Override
    public void qrCodeShipping(String orderId, List<String> orders) {
        Map<String, String> map = new HashMap();
        map.put("order_id", orderId);
        // Codes become indexed keys: orders ["A", "B"] give codes[0] = A and codes[1] = B. An
        // empty list sends order_id alone.
        for (int i = 0; i < orders.size(); ++i)
            map.put("codes[" + i + "]", orders.get(i));
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().qrCodeShipping(map),
                new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Comparing from the literal keeps a null code on the failure branch
                        // instead of throwing.
                        if ("0".equals(baseBean.getCode()))
                            mView.Succ();
                        else
                            ToastUtil.showToast(baseBean.getMsg());
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void qrCodeReceiver(String orderId, List<String> orders) {
        Map<String, String> map = new HashMap();
        map.put("order_id", orderId);
        // Same indexed keys as in qrCodeShipping; only the endpoint differs.
        for (int i = 0; i < orders.size(); ++i)
            map.put("codes[" + i + "]", orders.get(i));
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().qrCodeReceiver(map),
                new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if ("0".equals(baseBean.getCode()))
                            mView.Succ();
                        else
                            ToastUtil.showToast(baseBean.getMsg());
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
