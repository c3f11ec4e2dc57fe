/*
 * Source-retained int constants choosing which lottery result page to show: 0 for a qualification
 * error, then cash, one coupon, several coupons and a coupon set.
 */
package com.dralabex.livemodule.livekit.common.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 直播间抽奖页面
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LiveLotteryPage {
    int LIVE_LOTTERY_PAGE_OTHER = 0;//抽奖资格异常的时候
    int LIVE_LOTTERY_PAGE_MONEY = 1;//现金红包
    int LIVE_LOTTERY_PAGE_SINGLE_COUPON = 2;//单张优惠券
    int LIVE_LOTTERY_PAGE_MORE_COUPONS = 3;//多张优惠券
    int LIVE_LOTTERY_PAGE_COUPONS_PACKAGE = 4;//优惠券套装
}
