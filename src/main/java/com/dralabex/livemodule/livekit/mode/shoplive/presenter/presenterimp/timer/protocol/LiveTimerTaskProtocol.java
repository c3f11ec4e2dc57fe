/*
 * Declares the timed jobs of the live page; some start calls have a matching stop or cancel call
 * here, and stopAllTask takes no arguments.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.timer.protocol;

import com.dralabex.livemodule.livebean.LiveExplainProductBean;

/**
 * Delayed and periodic jobs of the live page.
 */
public interface LiveTimerTaskProtocol {

    /**
     * 主播定时上报点赞、观看数据
     */
    void masterStartUploadTask();

    void masterStopUploadTask();

    /**
     * 延时弹出讲解商品
     */
    void userShopSmallShopTask(LiveExplainProductBean explainProductBean);

    /**
     * IM连接状态检查（5秒）
     */
    void imStateTask();

    /**
     * IM掉线15秒检查
     */
    void imFifteenDisConnectTask();

    /**
     * Pairs with imFifteenDisConnectTask; LiveServiceListenerImp calls it on IM reconnect and on a
     * successful room join.
     */
    void cancelImFifteenDisConnectTask();

    /**
     * 定时抽奖倒计时
     */
    void startTimingLotteryTask(long time, String eventId);

    void cancelTimingTask();

    void stopAllTask();
}
