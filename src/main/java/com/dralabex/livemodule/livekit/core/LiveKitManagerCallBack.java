package com.dralabex.livemodule.livekit.core;

/**
 * LiveKit直播对外提供的回调接口
 */
public interface LiveKitManagerCallBack {
    /**
     * 对于外部调起时没有错误问题的提示
     */
    void onSuccess();

    /**
     * 对于外部调起时出现错误的提示
     */
    void onError(LiveKitErrorEnum errorCode, String errorString);
}
