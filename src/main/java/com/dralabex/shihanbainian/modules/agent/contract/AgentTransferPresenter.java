/*
 * Loads the transfer record and submits transfer applications, each call tracked in mRxManager.
 * Code "0" forwards to the view, through initData with the record or through submitSucc; other
 * codes show the server message with no view callback, and errors go to ThrowableConsumer. Nothing
 * here reloads the record after a submit, so the view must call getData if it needs the new state.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.agent.bean.BaseTransferRecordBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AgentTransferPresenter extends AgentTransferContract.Presenter {
    @Override
    public void getData() {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().shiftDetail(), new Consumer<BaseTransferRecordBean>() {
            @Override
            public void accept(BaseTransferRecordBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    mView.initData(bean.getData());
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void shiftApply(String reason, String time) {
        // reason and time are passed through unchanged; no checks for empty values happen here.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().shiftApply(reason, time), new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    mView.submitSucc();
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
