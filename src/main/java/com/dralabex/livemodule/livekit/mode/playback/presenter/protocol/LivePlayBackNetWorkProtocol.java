/*
 * Declares the network steps of the playback screen: fetching room detail, processing the returned
 * detail bean, changing follow status and loading room share data.
 */
package com.dralabex.livemodule.livekit.mode.playback.presenter.protocol;

import com.dralabex.livemodule.livebean.LivePlayBackDetailBean;

public interface LivePlayBackNetWorkProtocol {

    void servicePlayBackApiToFetchRoomDetail();

    /**
     * 处理直播间详情数据
     */
    void servicePlayBackApiToProgressRoomDetail(LivePlayBackDetailBean liveDetailBean);

    /**
     * 修改关注状态
     */
    void serviceApiToChangeFocusStatus(boolean status);

    /**
     * 获取直播间分享数据
     */
    void serviceApiToLivingShare();

}
