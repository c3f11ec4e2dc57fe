/*
 * Sends the given field map to RetrofitUtil.updateUserInfo as one request; errors go to
 * ThrowableConsumer and the Disposable is kept in mRxManager.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class UpdateNamePresenter extends UpdateNameContract.Presenter {
    @Override
    public void updateUserInfo(Map<String, String> param) {
        // The map is passed on as is; which keys it holds is decided by the caller.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().updateUserInfo(param), new Consumer<BaseBean>() {
                    @Override
                    public void accept(@NonNull BaseBean baseBean) throws Exception {
                        if ("0".equals(baseBean.getCode())) {
                        }

                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
