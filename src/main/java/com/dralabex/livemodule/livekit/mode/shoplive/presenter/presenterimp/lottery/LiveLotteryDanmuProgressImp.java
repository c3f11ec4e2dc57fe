/*
 * Plays lottery-winner barrage tips one bean at a time. showBigTipsDelay waits 7 s and then calls
 * showBigTips, which either starts a play or, if one is running, queues the bean in a cache keyed
 * by eid. A play adds one view item per comma-separated user id after 300 ms and arms a 10 s
 * timeout. The play ends either through the view calling bigTipsPlayEnd or through that timeout,
 * and both paths meet in progressBigTipsPlayEnd. That method hides the items, drops the eid from
 * the lottery manager's data and starts the next cached bean. All three handlers post to the main
 * looper, so every step runs on the main thread.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery;

import android.os.Handler;
import android.os.Looper;

import com.dralabex.livemodule.livebean.msg.lottery.IMLotteryBigTipsBean;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.protocol.LiveLotteryDanmuProgressProtocol;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class LiveLotteryDanmuProgressImp extends LiveBasePresenter<LiveLotteryDanmuProgressImp, LiveDataContext>
        implements LiveLotteryDanmuProgressProtocol {

    /**
     * Milliseconds a single winner tip may stay up; if the view never reports the end, the timeout
     * ends the play after this long.
     */
    private static final int DANMU_MAX_DELAY = 10000;//单个中奖弹幕播放显示总时长

    private Handler mBigRemoveTipsHandler;//中奖弹幕，移除logic

    private Handler mBigAddTipsHandler;//中奖弹幕，增加logic

    private Handler mShowTipsHandler;

    /**
     * True from the start of a play until progressBigTipsPlayEnd; while it is true, new beans go
     * to the cache instead of playing.
     */
    private boolean isPlayDanmu = false;

    /**
     * Marks that the bean now playing is the cache head, so the cache entry is removed when the
     * play ends; a bean played directly was never cached.
     */
    private boolean isPlayFromCache = false;

    /**
     * Waiting beans, oldest first, with at most one per eid; the head is played next and stays in
     * the list until its play ends.
     */
    private List<IMLotteryBigTipsBean> bigTipsBeanCache=new ArrayList<>();

    private Handler getBigRemoveTipsHandler() {
        if (mBigRemoveTipsHandler == null) {
            mBigRemoveTipsHandler = new Handler(Looper.getMainLooper());
        }
        return mBigRemoveTipsHandler;
    }

    private Handler getBigAddTipsHandler() {
        if (mBigAddTipsHandler == null) {
            mBigAddTipsHandler = new Handler(Looper.getMainLooper());
        }
        return mBigAddTipsHandler;
    }

    public Handler getShowTipsHandler() {
        if (mShowTipsHandler == null) {
            mShowTipsHandler = new Handler(Looper.getMainLooper());
        }
        return mShowTipsHandler;
    }

    private synchronized void showBigTips(final IMLotteryBigTipsBean bigTipsBean) {
        if (getDataContext() == null || bigTipsBean == null) {
            return;
        }
        // Duplicates by eid are dropped: with cache [A], a new A is ignored and a new B gives [A,
        // B].
        if (isPlayDanmu) {//正在播放,缓存最新
            boolean isRepeat=false;
            for (IMLotteryBigTipsBean cacheBigTipsBean : bigTipsBeanCache) {
                if (cacheBigTipsBean.getEid().equals(bigTipsBean.getEid())){
                    isRepeat=true;
                    break;
                }
            }
            if (!isRepeat) {
                bigTipsBeanCache.add(bigTipsBean);
            }
            return;
        }
        // Cancels any leftover timeout from an earlier play so it cannot end this one early.
        getBigRemoveTipsHandler().removeCallbacksAndMessages(null);
        isPlayDanmu = true;
        //延迟300ms，渲染之后再播放
        getBigAddTipsHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, m = "u1,u2" adds two items, index 0 with "u1 我中奖啦" and index 1 with
                // "u2 我中奖啦".
                String[] userIds = bigTipsBean.getM().split(",");
                for (int i = 0; i < userIds.length; i++) {
                    String userId = userIds[i];
                    String tips = userId + " 我中奖啦";
                    getDataContext().getImpView().impViewAddBigTipsItem(i, tips,bigTipsBean.getEid());
                }
            }
        }, 300);
        getBigRemoveTipsHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveKitLog.onEDebugLog("10s播放完毕");
                progressBigTipsPlayEnd(bigTipsBean.getEid());
            }
        }, DANMU_MAX_DELAY);
    }

    @Override
    public void showBigTipsDelay(final IMLotteryBigTipsBean bigTipsBean) {
        getShowTipsHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showBigTips(bigTipsBean);
            }
        }, 7000);
    }

    @Override
    public void bigTipsPlayEnd(String eid) {
        LiveKitLog.onEDebugLog("播放完毕");
        // Cancels the pending 10 s timeout so that progressBigTipsPlayEnd does not run a second
        // time for this eid.
        getBigRemoveTipsHandler().removeCallbacksAndMessages(null);
        progressBigTipsPlayEnd(eid);
    }

    private void progressBigTipsPlayEnd(String eid) {
        // Both flags are reset before the null check, so the presenter is ready for a new play
        // even without a data context.
        isPlayDanmu = false;
        boolean fromCache = isPlayFromCache;
        isPlayFromCache = false;
        if (getDataContext() == null) {
            return;
        }
        getDataContext().getImpView().impViewHiddenBigTipsItem();
        getDataContext().lotteryManager().removeBigTipsData(eid);//从弹幕中奖缓存中删除
        // Only a bean taken from the cache has an entry to remove; the match is by eid, and the
        // loop stops at the first hit.
        if (fromCache && bigTipsBeanCache.size()>0){
            ListIterator<IMLotteryBigTipsBean> it = bigTipsBeanCache.listIterator();
            while (it.hasNext()) {
                IMLotteryBigTipsBean next = it.next();
                if (next.getEid().equals(eid)) {
                    //这里开始移除
                    it.remove();
                    break;
                }
            }
        }
        // isPlayDanmu is false at this point, so showBigTips starts the cache head at once rather
        // than queueing it again.
        if (bigTipsBeanCache.size() > 0) {
            IMLotteryBigTipsBean bigTipsBean = bigTipsBeanCache.get(0);
            isPlayFromCache = true;
            showBigTips(bigTipsBean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveKitLog.onWDebugLog("移除中奖弹幕逻辑层handler");
        if (mBigRemoveTipsHandler != null) {
            mBigRemoveTipsHandler.removeCallbacksAndMessages(null);
        }
        if (mBigAddTipsHandler != null) {
            mBigAddTipsHandler.removeCallbacksAndMessages(null);
        }
        if (mShowTipsHandler!=null){
            mShowTipsHandler.removeCallbacksAndMessages(null);
        }
    }
}
