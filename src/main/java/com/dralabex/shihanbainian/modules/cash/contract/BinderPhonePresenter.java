/*
 * Sends captcha and mobile-binding requests and reports each result to the view as a plain success
 * or failure. Both methods subscribe through toSubscribe with a ThrowableConsumer for errors and
 * register the disposable with mRxManager. On a thrown error, this class calls neither view
 * callback.
 */
package com.dralabex.shihanbainian.modules.cash.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BinderPhonePresenter extends BinderPhoneContract.Presenter {

    @Override
    public void getCaptcha(String mobile, String key, String type) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCaptcha(mobile, key, type),
                (Consumer<CaptchaBean>) loginBean -> {
                    // Success needs a non-null reply whose data string reads as true with
                    // Boolean.valueOf, which ignores case. For example, "TRUE" succeeds, while
                    // "1", "yes" or null data go to getCaptchaFailed.
                    if (loginBean != null && Boolean.valueOf(loginBean.getData())) {
                        mView.getCaptchaSuccess();
                    } else {
                        mView.getCaptchaFailed();
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void bindMobile(String mobile, String captcha) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().bindMobile(mobile, captcha),
                (Consumer<BaseBean>) loginBean -> {
                    // Binding is judged by the reply code instead of the data; only "0" counts as
                    // bound.
                    if ("0".equals(loginBean.getCode())) {
                        mView.authBindSuccess();
                    } else {
                        mView.authBindFailded();
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
