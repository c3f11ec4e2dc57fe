// Stand-in for Tencent IM's TIMCallBack (com.tencent.imsdk), not served here: the end of a request.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
