/*
 * Source-retained int codes for how a lottery is drawn: -1 when there is none, 0 countdown, 1
 * timed, 2 manual.
 */
package com.dralabex.livemodule.livekit.common.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 直播间抽奖类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LiveLotteryType {
    int LIVE_LOTTERY_NONE = -1;//没有抽奖类型
    int LIVE_LOTTERY_COUNT_DOWN = 0;//倒计时开奖
    int LIVE_LOTTERY_TIMING = 1;//定时开奖
    int LIVE_LOTTERY_MANUAL = 2;//手动开奖
}
