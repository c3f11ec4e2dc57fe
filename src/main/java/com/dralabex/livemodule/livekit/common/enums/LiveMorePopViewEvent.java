/*
 * Source-retained int codes 1 to 9 for actions in the live room's more popup, such as report,
 * beauty, camera switch, lottery, winners, team, HD and mirror.
 */
package com.dralabex.livemodule.livekit.common.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 直播间更多弹窗监听
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LiveMorePopViewEvent {

    int LIVE_MORE_REPORT_EVENT = 1;//举报
    int LIVE_MORE_BEAUTY_EVENT = 2;//美颜
    int LIVE_MORE_SET_EVENT = 3;//陪播
    int LIVE_MORE_CAMERA_EVENT = 4;//切换摄像头
    int LIVE_MORE_LOTTERY_EVENT = 5;//抽奖
    int LIVE_MORE_LOTTERY_WIN_EVENT = 6;//中奖名单
    int LIVE_MORE_TEAM_EVENT = 7;//团队
    int LIVE_MORE_HD_EVENT = 8;//高清
    int LIVE_MORE_CAMERA_MIRROR = 9;//镜像
}
