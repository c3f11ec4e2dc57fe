/*
 * Callbacks a lottery view raises: countdown and timer ends, the various open-lottery actions by
 * operator or user, and dialog dismissal. LiveBaseLotteryView hands it on to its bottom view.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.view;

public interface ILiveLotteryCallBack {
    //倒计时中奖的倒計時結束
    void userCountDownLotteryTimerEnd();
    //定時中獎的第二次定時結束
    void threeSecondsTimerEnd();



    //定時中獎運營點擊開獎
    void masterOpenLottery();
    //定時中獎用戶之間開獎
    void userOpenTimingLottery();
    //定時中獎用戶重新開獎
    void userOpenTimingLotteryAgain();
    //有備份參與的定時中獎，用戶同時出現再次開獎和再次報名
    void userOpenOrAgainCountDownLottery();
    //手動開獎用戶開始開獎
    void userOpenManualLottery();


    //直接寫的常用按鈕

    void dismissDialog();
}
