/*
 * Receives the fans-group link; an empty string also signals a failed request.
 */
package com.dralabex.managerlibrary.system.callback;

/**
 * description : 获取到fansUrl的回调
 */
public interface SystemConfigFansUrlCallBack {
    void onSuccess(String url);
}
