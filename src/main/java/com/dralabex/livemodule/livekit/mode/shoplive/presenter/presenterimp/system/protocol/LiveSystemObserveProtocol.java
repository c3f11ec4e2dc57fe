/*
 * Contract for the live room's system observers: foreground and background tracking, camera and
 * microphone permission checks reported through LivePermissionCallBack, and teardown.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.system.protocol;

public interface LiveSystemObserveProtocol {
    @Deprecated
    void observeNewWork();
    void observeForeAndBack();
    void observeCheckPermission(LivePermissionCallBack livePermissionCallBack);
    void removeAllObserve();

    interface LivePermissionCallBack{
        void onSuccess();
        void onError();
    }
}
