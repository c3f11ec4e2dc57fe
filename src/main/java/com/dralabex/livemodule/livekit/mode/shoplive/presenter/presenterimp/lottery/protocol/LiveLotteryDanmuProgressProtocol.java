/*
 * Declares the contract for showing a lottery big tip after a delay and reporting, by tips id,
 * when it has finished playing.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.protocol;

import com.dralabex.livemodule.livebean.msg.lottery.IMLotteryBigTipsBean;

public interface LiveLotteryDanmuProgressProtocol {

    void showBigTipsDelay(IMLotteryBigTipsBean bigTipsBean);

    void bigTipsPlayEnd(String tipsId);
}
