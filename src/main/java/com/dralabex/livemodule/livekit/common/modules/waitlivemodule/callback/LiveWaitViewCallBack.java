/*
 * User actions from the wait page view; LiveWaitViewModule implements these and forwards each one
 * to its delegate.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule.callback;

public interface LiveWaitViewCallBack {
    void onLiveWaitViewFocus();//主播关注

    void onLiveWaitViewLiveNow();//主播立即开始直播

    void onLiveWaitViewEnterLiveNow();//主播进入直播

    void onLiveWaitViewOrderLive();//预约直播

    void onLiveWaitViewShare();//分享

    void onLiveWaitCancel();//取消预约

}
