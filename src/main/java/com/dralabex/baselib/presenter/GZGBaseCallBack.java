package com.dralabex.baselib.presenter;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.utils.toast.ToastUtil;

/**
 * Result of a request made through GZGBasePresenter.toNewSubscribe. onSuccess gets responses
 * with code 0, onServiceError the others, onNetWorkError transport failures. The default error
 * handling shows the message as a toast.
 */
public abstract class GZGBaseCallBack<T> {

    public abstract void onSuccess(T t);

    public void onServiceError(T t) {
        String msg = null;
        if (t instanceof CommonBaseResponse) {
            msg = ((CommonBaseResponse) t).getMsg();
        }
        ToastUtil.showToast(TextUtils.isEmpty(msg) ? "服务异常" : msg);
    }

    public void onNetWorkError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }
}
