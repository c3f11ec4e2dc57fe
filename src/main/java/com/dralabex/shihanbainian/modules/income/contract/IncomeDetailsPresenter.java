/*
 * Loads an OrderDetailBean by id through RetrofitUtil. On code "0" the whole bean, not just its
 * data, goes to showData. Any other code shows the bean's message as a short Toast, and the view
 * is not called.
 */
package com.dralabex.shihanbainian.modules.income.contract;

import android.widget.Toast;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.order.OrderDetailBean;
import com.dralabex.baselibrary.utils.Utils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class IncomeDetailsPresenter extends IncomeDetailsContract.Presenter {
    @Override
    public void getData(String id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getIncomeDetails(id), new Consumer<OrderDetailBean>() {
            @Override
            public void accept(@NonNull OrderDetailBean orderDetailBean) throws Exception {
                if ("0".equals(orderDetailBean.getCode())) {
                    mView.showData(orderDetailBean);
                } else {
                    Toast.makeText(Utils.getContext(), orderDetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new ThrowableConsumer() {
            // Only the shared ThrowableConsumer handling runs, so the view receives no callback
            // when an error is thrown.
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        });
        // mRxManager must be non-null here, because there is no fallback branch.
        mRxManager.add(disposable);
    }
}
