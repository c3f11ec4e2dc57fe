/*
 * Presenter of the order detail screen: each call starts one request, registers it with
 * mRxManager, and passes the answer to the View through showData or nickSuccess. Failures are
 * handed to a ThrowableConsumer.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.order.OrderDetailBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Loads the income order detail (code "0" passes the whole bean on, another code shows its
 * message) and saves the buyer's note name (edit_note answers the note's id in data.note_id).
 */
public class IncomeDetailsPresenter extends IncomeDetailsContract.Presenter {

    @Override
    public void getData(String order_no) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().getIncomeDetails(order_no), new Consumer<OrderDetailBean>() {
            @Override
            public void accept(OrderDetailBean orderDetailBean) throws Exception {
                if ("0".equals(orderDetailBean.getCode())) {
                    mView.showData(orderDetailBean);
                } else {
                    // A failed load only toasts, so the View keeps whatever it showed before.
                    ToastUtil.showToast(orderDetailBean.getMsg());
                }
            }
        }, new ThrowableConsumer()));
    }

    @Override
    public void editNickNew(String invite_id, String customer_id, final String note_name, final String note_id) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().editNote(invite_id, customer_id, note_name, note_id),
                new Consumer<CommonBaseResponse<Map<String, String>>>() {
                    @Override
                    public void accept(CommonBaseResponse<Map<String, String>> response) throws Exception {
                        if (response.getCode() == 0) {
                            Map<String, String> data = response.getData();
                            // The id from the answer wins. If data is null or has no note_id, the
                            // caller's note_id is kept. For example, data {"note_id":"12"} gives
                            // "12", while null data gives the note_id that was passed in.
                            String id = data != null && data.get("note_id") != null ? data.get("note_id") : note_id;
                            // The name comes from the caller's own note_name, not from the answer.
                            mView.nickSuccess(note_name, id);
                        } else {
                            ToastUtil.showToast(response.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base handling runs first, then a toast is added. getData uses a
                        // plain ThrowableConsumer, so its failures show no such toast.
                        super.accept(throwable);
                        ToastUtil.showToast("网络异常，请重试");
                    }
                }));
    }
}
