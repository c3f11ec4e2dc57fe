/*
 * Sends the customer-info and customer-order requests through UserDataRetrofit and delivers their
 * results to a UserDataCallBack on the Android main thread. The customer-info methods differ only
 * in their guards: a login check, a silent skip when a mobile is already cached, and the
 * isRequestCustomerInfo flag. That flag stops requestCustomerInfoWithoutMobile from starting a
 * second call while one is pending. A customer-info response counts as success only when its code
 * is "0", and any other code reaches no callback. Stream errors reach onFailed with the
 * throwable's text.
 */
package com.dralabex.managerlibrary.user.dispatch;

import com.dralabex.baselibrary.bean.personal.CustomerOrderInfo;
import com.dralabex.commonbean.user.CustomerBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.managerlibrary.user.callback.UserDataCallBack;
import com.dralabex.managerlibrary.user.request.UserDataRetrofit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户信息请求分发器
 */
public class UserDataRequest {
    /**
     * Set before a guarded customer-info call and cleared in onNext or onError. Only
     * requestCustomerInfoWithoutMobile reads it, so a pending call from requestCustomerInfo also
     * blocks that method.
     */
    private boolean isRequestCustomerInfo = false;
    /**
     * 请求接口,更新本地数据
     */
    public void requestCustomerInfo(final UserDataCallBack callback) {
        // When not logged in, the method returns without invoking any callback.
        if (!UserDataManager.getInstance().isSystemLogin()) {
            return;
        }
        // A non-empty cached mobile ends the call silently with no callback;
        // requestCustomerInfoForceUpdate does not make this check.
        if(UserDataManager.getInstance().getMobile()!=null && UserDataManager.getInstance().getMobile().length()>0) return;

        isRequestCustomerInfo = true;
        // subscribeOn runs the network call on the io pool, and observeOn delivers every Observer
        // method on the main thread, so callbacks may touch views.
        UserDataRetrofit.getInstance().getCustomerInfo().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CustomerBean customerDataBean) {
                        // Cleared before the code check, so a non-zero code still frees the flag
                        // for the next request.
                        isRequestCustomerInfo = false;
                        // Only code "0" counts as success; for any other code the caller gets
                        // neither onSuccess nor onFailed.
                        if ("0".equals(customerDataBean.getCode())) {
                            //更新基础信息
                            callback.progressCustomerData(customerDataBean);
                            //必须在progressCustomerData(bean)执行完。才回调出去
                            callback.onSuccess();
                            //deal with the result of customer info here
                            callback.onSuccess(customerDataBean);
                        }
                    }



                    @Override
                    public void onError(@NonNull Throwable e) {
                        isRequestCustomerInfo = false;
                        // Passes Throwable.toString(), which is the class name plus the message,
                        // not the message alone.
                        callback.onFailed(e.toString());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request and callback sequence as requestCustomerInfo, without the login or
     * cached-mobile checks.
     */
    public void requestCustomerInfoWithoutMobile(String UA, final UserDataCallBack callback) {
        // Returns silently, without a callback, while another guarded customer-info request is
        // pending.
        if(isRequestCustomerInfo) return;
        isRequestCustomerInfo = true;
        UserDataRetrofit.getInstance().getCustomerInfo().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CustomerBean customerDataBean) {
                        isRequestCustomerInfo = false;
                        if ("0".equals(customerDataBean.getCode())) {
                            //更新基础信息
                            callback.progressCustomerData(customerDataBean);
                            //必须在progressCustomerData(bean)执行完。才回调出去
                            callback.onSuccess();
                            //deal with the result of customer info here
                            callback.onSuccess(customerDataBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        isRequestCustomerInfo = false;
                        callback.onFailed(e.toString());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 请求接口，不检查本地缓存直接更新本地数据
     */
    public void requestCustomerInfoForceUpdate(final UserDataCallBack callback) {
        // Requires login but ignores both the cached mobile and the pending flag, so it can run
        // alongside the other two calls and never changes isRequestCustomerInfo.
        if (!UserDataManager.getInstance().isSystemLogin()) return;
        UserDataRetrofit.getInstance().getCustomerInfo().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CustomerBean customerDataBean) {
                        if ("0".equals(customerDataBean.getCode())) {
                            //更新基础信息
                            callback.progressCustomerData(customerDataBean);
                            //必须在progressCustomerData(bean)执行完。才回调出去
                            callback.onSuccess();
                            //deal with the result of customer info here
                            callback.onSuccess(customerDataBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onFailed(e.toString());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the customer order summary with no login check and no pending flag.
     */
    public void requestCustomOrderIndex(final UserDataCallBack callback){
        UserDataRetrofit.getInstance().customerOrderInfo().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerOrderInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CustomerOrderInfo info) {

                        // Success is judged by a non-null data section rather than a response
                        // code; a null data section reaches no callback.
                        if(info != null && info.getData() != null){
                            //更新基础信息
                            callback.progressCustomOrderData(info);
                            //必须在progressCustomOrderData(info)执行完。才回调出去
                            callback.onSuccess();
                            //deal with the result of customer order info here
                            callback.onSuccess(info);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Same failure path as the customer-info requests.
                        callback.onFailed(e.toString());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
