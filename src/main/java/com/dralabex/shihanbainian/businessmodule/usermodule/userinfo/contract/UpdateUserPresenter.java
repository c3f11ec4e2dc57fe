/*
 * Sends a map of user fields through RetrofitUtil's updateUserInfo call and reports every outcome
 * to the view as a boolean plus a message. The subscription is tracked in mRxManager.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class UpdateUserPresenter extends UpdateUserContract.Presenter {
    @Override
    public void updateUserInfo(Map<String, String> maps) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().updateUserInfo(maps), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean bean) throws Exception {
                // Code "0" yields true with a fixed success text. Any other code yields false with
                // the server msg.
                if ("0".equals(bean.getCode())) {
                    mView.updateUserResult(true,"保存成功");
                } else {
                    mView.updateUserResult(false,bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                // The base ThrowableConsumer handling runs first. The view is then told false with
                // a fixed retry message, so errors also reach updateUserResult.
                super.accept(e);
                mView.updateUserResult(false,"网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }
}
