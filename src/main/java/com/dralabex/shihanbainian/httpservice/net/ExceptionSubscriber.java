/*
 * Bridges an RxJava stream to a SimpleCallback. It registers each subscription under the context's
 * class name so SubscriptionManager.clear can cancel it, forwards items, and reports failures as a
 * toast before ending the callback.
 */
package com.dralabex.shihanbainian.httpservice.net;

import android.content.Context;

import com.dralabex.baselib.utils.toast.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ExceptionSubscriber<T> implements Subscriber<T> {
    private SimpleCallback<T> simpleCallback;
    private Context context;

    public ExceptionSubscriber(SimpleCallback<T> simpleCallback, Context context) {
        this.simpleCallback = simpleCallback;
        this.context = context;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Requests unbounded demand so every emitted item is delivered without further request
        // calls.
        s.request(Long.MAX_VALUE);
        SubscriptionManager.add(context.getClass().getSimpleName(), s);
        if (simpleCallback != null) {
            simpleCallback.onStart();
        }
    }

    @Override
    public void onNext(T result) {
        if (simpleCallback != null) {
            simpleCallback.onNext(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof SocketTimeoutException) {
            ToastUtil.showToast("网络中断，请检查您的网络状态");
        } else if (e instanceof ConnectException) {
            ToastUtil.showToast("网络中断，请检查您的网络状态");
        } else {
            // Any other error shows its own message, which for BaseResponseFunc errors is the
            // server's msg.
            ToastUtil.showToast(e.getMessage());

        }
        // The callback has no error method, so after a failure it receives onComplete.
        if (simpleCallback != null) {
            simpleCallback.onComplete();
        }
    }

    @Override
    public void onComplete() {
        if (simpleCallback != null) {
            simpleCallback.onComplete();
        }
    }
}
