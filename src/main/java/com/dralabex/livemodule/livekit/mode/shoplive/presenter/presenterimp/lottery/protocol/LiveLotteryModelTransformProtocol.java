/*
 * Declares the conversions from a cached lottery bean to the local data used by the lottery
 * dialogs, with separate entries for countdown in progress, countdown end, countdown limit, timed,
 * timed limit and manual draws. The variants that take a msg carry server text into the dialog.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.protocol;

import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;

public interface LiveLotteryModelTransformProtocol {
    LiveLotteryLocalData transformToLotteryDataByCountDowning(LiveNewLotteryBean newLotteryBean);

    LiveLotteryLocalData transformToLotteryDataByCountDownEnd(LiveNewLotteryBean newLotteryBean, String msg);

    LiveLotteryLocalData transformToLotteryDataByCountDownLimit(LiveNewLotteryBean newLotteryBean, String msg);

    /**
     * The timing dispatcher passes type 5 for a win and 6 for a loss, and it calls the limit
     * variant with type 8 and the server message.
     */
    LiveLotteryLocalData transformToLotteryDataByTiming(int type, LiveNewLotteryBean newLotteryBean);

    LiveLotteryLocalData transformToLotteryDataByTimingLimit(int type, LiveNewLotteryBean newLotteryBean,String msg);

    LiveLotteryLocalData transformToLotteryDataByManual(int type, LiveNewLotteryBean newLotteryBean);
}
