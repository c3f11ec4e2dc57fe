/*
 * Loads one child detail by id and passes its data to the view when the code is "0"; any other
 * code shows the server message instead, and errors go to ThrowableConsumer.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.agent.bean.ChildDetailBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AgentDetailPresenter extends AgentDetailContract.Presenter {
    @Override
    public void getData(String id) {

        // The cast gives the lambda its Consumer type for toSubscribe; the resulting disposable is
        // then tracked in mRxManager.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getChildDetail(id), (Consumer<ChildDetailBean>) bean -> {
            if (!bean.getCode().equals("0")) {
                ToastUtil.showToast(bean.getMsg());
                return;
            }
            mView.initData(bean.getData());

        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
