/*
 * Source-retained int codes 0 to 9 for lottery states: not started, countdown, running, audience
 * or host confirmation, drawn, continued, won, restricted and pre-draw countdown. Source retention
 * means the annotation itself leaves nothing in class files.
 */
package com.dralabex.livemodule.livekit.common.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 直播间抽奖状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LiveLotteryState {
    int LIVE_LOTTERY_STATE_WAITE = 0;//未发起抽奖
    int LIVE_LOTTERY_STATE_COUNT_DOWN = 1;//未开始抽奖
    int LIVE_LOTTERY_STATE_TIMING = 2;//抽奖进行中
    int LIVE_LOTTERY_STATE_USER_OPEN = 3;//观众确定(准备开奖)
    int LIVE_LOTTERY_STATE_MASTER_OPEN = 4;//主播确定(准备开奖)
    int LIVE_LOTTERY_STATE_SUCCESS = 5;//开奖(已开奖)
    int LIVE_LOTTERY_STATE_CONTINUE = 6;//抽奖继续
    int LIVE_LOTTERY_STATE_HAVED = 7;//已获奖
    int LIVE_LOTTERY_STATE_LIMIT = 8;//限制人员
    int LIVE_LOTTERY_STATE_COUNT_DOWN_OPEN = 9;//准备准备开奖(倒计时)
}
