package com.dralabex.baselib.presenter;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for request subscriptions. The base handling only logs the failure; callers
 * override accept, call super and then tell their view.
 */
public class ThrowableConsumer<T extends Throwable> implements Consumer<T> {

    private static final String TAG = "ThrowableConsumer";

    @Override
    public void accept(T throwable) throws Exception {
        if (throwable != null) {
            Log.e(TAG, "request failed: " + throwable, throwable);
        }
    }
}
