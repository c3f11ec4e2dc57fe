package com.dralabex.livemodule.livelib.core.protocol.callback;

/**
 * IM state. onIMError's stage: 0 login, 1 room join, 2 forced offline, 3 sig expired.
 */
public interface LiveImStateCallBack {
    void onIMConnected();

    void onIMDisConnected();

    void onIMError(int stage, int errorCode, String errorMsg);

    void onIMJoinRoomSuccess(String roomID);
}
