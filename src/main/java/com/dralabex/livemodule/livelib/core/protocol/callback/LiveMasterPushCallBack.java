package com.dralabex.livemodule.livelib.core.protocol.callback;

/**
 * Result of the anchor's push.
 */
public interface LiveMasterPushCallBack {
    void onMasterPushSuccess(String roomID);

    void onMasterPushError(int errorCode, String errorMsg);
}
