// Stand-in for Tencent IM's TIMValueCallBack (com.tencent.imsdk), not served here: the end of a request
// that answers with a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T value);
}
