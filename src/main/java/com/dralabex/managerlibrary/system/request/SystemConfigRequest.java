/*
 * Runs the config GET through SystemConfigRetrofit on the io scheduler and delivers the result on
 * the Android main thread. Each response is sorted into success or failure by its code field.
 */
package com.dralabex.managerlibrary.system.request;

import com.dralabex.commonbean.config.SystemConfigBean;
import com.dralabex.managerlibrary.system.callback.SystemConfigCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * description : 系统配置请求管理
 */
public class SystemConfigRequest {

    /**
     * description 系统配置请求
     */
    public void requestSystemConfig(SystemConfigCallBack callBack) {
        // Each call starts its own subscription; callBack must not be null, as every path calls it
        // without a check.
        SystemConfigRetrofit.getInstance().requestSystemConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SystemConfigBean>() {
                    @Override
                    public void onNext(@NonNull SystemConfigBean result) {
                        // Only the code "0" counts as success; calling equals on the literal also
                        // copes with a null code.
                        if ("0".equals(result.getCode())) {
                            callBack.onSuccess(result);
                        } else {
                            // Any other code fails with an empty message, so the server's own
                            // reason is not passed on.
                            callBack.onFailed("");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network and parsing errors reach the caller as the throwable's string
                        // form, before the stack trace is printed.
                        callBack.onFailed(e.toString());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                });
    }
}
