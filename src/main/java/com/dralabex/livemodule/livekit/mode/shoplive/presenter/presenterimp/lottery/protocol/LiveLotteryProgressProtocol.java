/*
 * Declares the lottery flow steps a presenter must provide: scheduling and recording timed draws,
 * handling manual draw messages, opening a lottery of any type for the user, and showing its
 * result. Cached entries are removed through a single call that takes a type and an event id.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.protocol;

import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMManualAndTimingLotteryBean;

public interface LiveLotteryProgressProtocol {

    void progressStartLoadTimingLotteryData();

    void progressTimingLotteryData(IMManualAndTimingLotteryBean timingLotteryBean);

    void progressManualLotteryData(IMManualAndTimingLotteryBean manualLotteryBean);

    void progressUserOpenLotteryInAllType(LiveNewLotteryBean newLotteryBean);


    void showTimingLotteryData(String eventId);

    void showUserOpenTimeLotteryResultByApiRequest(LiveNewLotteryBean finalNewLotteryBean, String msg);

    void showUserOpenLotteryResultInAllType(LiveNewLotteryBean newLotteryBean);


    void removeLotteryCacheInAllType(int type, String eventId);
}
