package com.dralabex.livemodule.livelib.core.protocol.callback;

/**
 * Result of sending a room message.
 */
public interface LiveSendMsgCallBack {
    void onError(int code, String errDesc);

    void onSuccess();
}
