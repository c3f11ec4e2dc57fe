package com.dralabex.livemodule.livelib.common;

/**
 * Result of an IM request: onSuccess may carry the request's values (e.g. the IMInfoBean of the
 * sig request).
 */
public interface LiveCallBack {
    void onError(int errorCode, String errorInfo);

    void onSuccess(Object... args);
}
