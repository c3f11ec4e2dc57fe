/*
 * Schedules and plays timed draws, taking the head of the lottery manager's timing_arr as the next
 * draw to schedule. progressStartLoadTimingLotteryData turns the head's draw time into a delay in
 * seconds and asks the live presenter to start a task for it. progressTimingLotteryData records
 * win or loss when the result message arrives. showTimingLotteryData runs on the main thread: it
 * plays the animation, removes the entry and schedules the new head, so draws are started one at a
 * time. showUserOpenTimeLotteryResultByApiRequest shows a win, loss or limit dialog once the
 * loading view is hidden.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.dispatch;

import android.os.Handler;
import android.os.Looper;

import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMManualAndTimingLotteryBean;
import com.dralabex.livemodule.livekit.common.modules.tipmodule.LiveTipModuleEnum;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.common.popview.newlottery.loading.LiveLotteryLoadingPopView;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.impview.LiveImpView;
import com.dralabex.managerlibrary.servertimer.ServerTimerManager;
import com.dralabex.managerlibrary.user.UserDataManager;

/**
 * 功能描述：定时开奖调度
 * 启动定时开奖任务、更新中奖状态、推进开奖动画、移除缓存并启动下一个定时器；
 * 根据接口返回的开奖结果展示对应弹窗
 */

public class LiveLotteryTimingDispatchImp extends LiveBasePresenter<LiveLotteryTimingDispatchImp, LiveDataContext> {

    /**
     * An empty timing_arr ends the chain; nothing is scheduled until this is called again.
     */
    public void progressStartLoadTimingLotteryData() {
        if (getDataContext().lotteryManager().timing_arr.size() > 0) {
            LiveNewLotteryBean liveLotteryBean = getDataContext().lotteryManager().timing_arr.get(0);
            // lottery_at_timestamp is in seconds and server time is in milliseconds, hence the
            // division. Example: draw at 5000 and server time 4,940,000 ms gives 5000 - 4940 = 60,
            // a 60-second task.
            long offsetTimeStamp = Long.parseLong(liveLotteryBean.lottery_at_timestamp) - (ServerTimerManager.getInstance().getCurrentTimeMillis() / 1000);
            // An offset of 0 is not negative, so it is scheduled at once. Past-due entries are
            // skipped one after another until a future entry is found or the list is empty.
            if (offsetTimeStamp < 0) { //不合理数据
                LiveKitLog.onEDebugLog("时间差为负数，直接pass:" + offsetTimeStamp);
                // The stale head must be removed before recursing; otherwise the call would read
                // the same head again and never stop.
                removeLotteryCache(liveLotteryBean.event_id);
                progressStartLoadTimingLotteryData();
            } else {//合理数据,尝试启动
                LiveKitLog.onEDebugLog("启动定时开奖:" + offsetTimeStamp);
                // Only the head is scheduled here; the next entry is scheduled after this draw is
                // shown in showTimingLotteryData.
                getDataContext().getLivePresenter().startTimingLotteryTask(offsetTimeStamp, liveLotteryBean.event_id);
            }
        }
    }

    /**
     * 阶段2：定时开奖状态更新机
     */
    public void progressTimingLotteryData(IMManualAndTimingLotteryBean timingLotteryBean) {
        // This step only stores lottery type 1 and the win flag on the cached bean. Unlike the
        // manual path, it also runs for the host. Nothing is shown until showTimingLotteryData.
        LiveNewLotteryBean newLotteryBean = getDataContext().lotteryManager().getTimingBean(timingLotteryBean.event_id);
        if (newLotteryBean != null) {
            newLotteryBean.setLotteryType(1);
            //需要判断中奖问题
            String cids = timingLotteryBean.cids;
            // Same exact-match rule as the manual path: each comma-separated piece must equal the
            // customer id, including any spaces.
            String[] windArray = cids.split(",");
            boolean isWinning = false;
            String customerId = UserDataManager.getInstance().getCustomerId();
            for (int i = 0; i < windArray.length; i++) {
                if (customerId.equals(windArray[i])) {//中奖
                    isWinning = true;
                    break;
                }
            }
            // 1: 中奖, 2: 未中奖
            newLotteryBean.setIsWinning(isWinning ? 1 : 2);
        }
    }


    /**
     * 真实处理定时开奖的数据,供转显示层调用
     */
    public void showTimingLotteryData(final String event_id) {
        // Posting to the main looper keeps the view calls below on the UI thread, whatever thread
        // the caller uses.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                //主播只移除缓存并启动下一个定时器
                if (getDataContext() != null) {
                    // The host sees no animation; it only drops this entry and schedules the next
                    // draw.
                    if (getDataContext().isMaster()) {
                        removeLotteryCache(event_id);
                        progressStartLoadTimingLotteryData();
                    } else {
                        LiveNewLotteryBean newLotteryBean = getDataContext().lotteryManager().getTimingBean(event_id);
                        // If a viewer's bean is not cached, nothing is removed and no next timer
                        // is started.
                        if (newLotteryBean != null) {
                            newLotteryBean.setLotteryType(1);
                            //获取到数据后，拿到该数据显示开奖动画
                            if (newLotteryBean.show_animation.equals("1")) { //大礼物动画
                                getDataContext().getLiveInteractor().popShowBigGiftPopView(getDataContext().getImpView().
                                        getRootThirdView(), newLotteryBean);
                            } else {
                                getDataContext().getLiveInteractor().popShowLotteryCountDownView(newLotteryBean);
                            }
                            // Removal must come before progressStartLoadTimingLotteryData so the
                            // new head is a different entry.
                            removeLotteryCache(newLotteryBean.event_id);
                            progressStartLoadTimingLotteryData();
                        }
                    }
                }
            }
        });
    }


    /**
     * 真正显示流程执行者，在隐藏加载动画结束后的回调中展示开奖结果弹窗
     */
    public void showUserOpenTimeLotteryResultByApiRequest(final LiveNewLotteryBean finalNewLotteryBean, final String msg) {
        // The result dialogs are built only inside this callback, so they appear after the loading
        // animation has been hidden.
        getDataContext().getLiveInteractor().popHiddenLiveLotteryLoading(new LiveLotteryLoadingPopView.LiveLotteryLoadingPopViewEndListener() {
            @Override
            public void onAnimationForceEnd() {
                // The win flag set by progressTimingLotteryData picks the dialog: 1 uses transform
                // type 5 plus a congratulation tip, 2 uses type 6, and any other value uses the
                // limit transform with type 8 and the server message.
                if (finalNewLotteryBean.getIsWinning() == 1) {
                    //中奖弹窗
                    LiveLotteryLocalData lotteryLocalData = getDataContext().getLivePresenter().
                            transformToLotteryDataByTiming(5, finalNewLotteryBean);
                    getDataContext().getLiveInteractor().popShowNewLotteryView(finalNewLotteryBean.getLotteryType(),
                            lotteryLocalData, finalNewLotteryBean);
                    //刷屏消息
                    getDataContext().getImpView().impViewRefreshTip(LiveTipModuleEnum.LiveKitTipTypeLotteryS, "恭喜您获得奖品～");
                } else if (finalNewLotteryBean.getIsWinning() == 2) {
                    //未中奖弹窗
                    LiveLotteryLocalData lotteryLocalData = getDataContext().getLivePresenter().
                            transformToLotteryDataByTiming(6, finalNewLotteryBean);
                    getDataContext().getLiveInteractor().popShowNewLotteryView(finalNewLotteryBean.getLotteryType(),
                            lotteryLocalData, finalNewLotteryBean);
                } else {//中奖未获取到--扩展限制
                    LiveLotteryLocalData lotteryLocalData = getDataContext().getLivePresenter().transformToLotteryDataByTimingLimit(8,
                            finalNewLotteryBean, msg);
                    getDataContext().getLiveInteractor().popShowNewLotteryView(finalNewLotteryBean.getLotteryType(), lotteryLocalData,
                            finalNewLotteryBean);
                }
            }
        });
    }


    /**
     * Same as the manual version, but it removes from the timing list, which is the list
     * progressStartLoadTimingLotteryData reads its head from.
     */
    public void removeLotteryCache(String event_id) {
        //remove数据
        getDataContext().lotteryManager().removeTimingOneItem(event_id);
        //刷新UI
        ((LiveImpView) getDataContext().getImpView()).impViewRefreshMoreLotteryCard(getDataContext().lotteryManager().fetchLiveCardItemData(), getDataContext().isMaster());
    }


}
