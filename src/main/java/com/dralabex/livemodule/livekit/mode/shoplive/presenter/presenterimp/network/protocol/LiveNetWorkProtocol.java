/*
 * Declares the server calls the live room presenter can make. They cover opening countdown rewards
 * and other lotteries, sending chat, sharing, opening and closing the live, and fetching, updating
 * and processing room detail. They also cover booking or cancelling a live, following the host,
 * and joining or leaving the IM group.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.network.protocol;

import com.dralabex.livemodule.livebean.LiveDetailBean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;

public interface LiveNetWorkProtocol {
    /**
     * Countdown rewards have their own call, separate from serviceApiToOpenAllTypeLottery, which
     * also decides whether a loading view is shown.
     */
    void serviceApiToOpenCountDownReward(LiveNewLotteryBean newLotteryBean);

    /**
     * @param showLoadView 是否显示加载动画
     */
    void serviceApiToOpenAllTypeLottery(LiveNewLotteryBean finalNewLotteryBean, boolean showLoadView);

    /**
     * 发送聊天消息
     */
    void serviceApiToSendGroupMsg(String inputText);

    /**
     * 直播分享
     */
    void serviceApiToLivingShare();

    /**
     * 关闭直播
     */
    void serviceApiToCloseLive(boolean isProgress);

    /**
     * 更新直播间信息
     */
    void serviceApiToUpdateRoomDetail();

    /**
     * 取消预约
     */
    void serviceApiToCancelOrderLive();

    /**
     * 订阅直播
     */
    void serviceApiToOrderLive();

    /**
     * 关注主播
     */
    void serviceApiToChangeFocusStatus(boolean isFocus);

    /**
     * 发起加群
     */
    void serviceApiToImJoin();

    /**
     * 发起离开群
     */
    void serviceApiToImLeave();

    /**
     *
     * @param isFirst 是否首次进入
     */
    void serviceApiToProgressRoomDetail(LiveDetailBean liveDetailBean, boolean isFirst);

    /**
     * 主播api进行开播
     */
    void serviceApiToMasterOpenLive(boolean cache);

    void serviceApiToProgressCtCardData();

    /**
     * isFirst is passed on to mark whether this is the first fetch on entering the room.
     */
    void serviceApiToFetchRoomDetail(boolean isFirst);
}
