package com.dralabex.livemodule.livelib.core.protocol.callback;

/**
 * Result of pulling the room's stream.
 */
public interface LiveJoinRoomCallBack {
    void onPullSuccess();

    void onPullError(int errorCode, String errorMsg);
}
