/*
 * Callback contract reporting a result, an error message, or a bare failure.
 */
package com.dralabex.shihanbainian.base;

import android.support.annotation.NonNull;

public interface MessageCallBack<T> {
    void onSuccess(@NonNull T t);

    void onError(String err);

    void onFail();
}
