/*
 * Handles a manual draw message by looking up the cached manual lottery for the message's event id
 * and marking it as lottery type 2. For a viewer, it decides win or loss by matching the current
 * customer id against the comma-separated winner ids, then shows either the big gift pop view or
 * the countdown view depending on show_animation. Host and viewer both end in removeLotteryCache,
 * which drops the entry and redraws the lottery cards from what is left in the lottery manager.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.dispatch;

import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMManualAndTimingLotteryBean;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.impview.LiveImpView;
import com.dralabex.managerlibrary.user.UserDataManager;

/**
 * 功能描述：手动开奖调度，判断用户中奖状态、推进开奖动画、移除已开奖缓存并刷新卡片
 */

public class LiveLotteryManualDispatchImp extends LiveBasePresenter<LiveLotteryManualDispatchImp, LiveDataContext> {
    /**
     * 推进手动开奖动画，缓存中也有可能取不到对应的lottery数据
     */
    public void progressManualLotteryData(IMManualAndTimingLotteryBean imManualLotteryBean) {
        //拿到数据之后，推动开奖动画
        LiveNewLotteryBean newLotteryBean = getDataContext().lotteryManager().getManualBean(imManualLotteryBean.event_id);
        // If the cache has no bean for this event id, the method does nothing: no animation plays
        // and nothing is removed.
        if (newLotteryBean != null) {
            newLotteryBean.setLotteryType(2);
            if (!getDataContext().isMaster()) {//非主播才判断中奖
                String cids = imManualLotteryBean.cids;
                // Matching is exact string equality on each piece, so with cids "11,22" a customer
                // id "22" wins, but with "11, 22" the piece is " 22" and does not match.
                String[] winArray = cids.split(",");
                boolean isWinning = false;
                String currentUserKey = UserDataManager.getInstance().getCustomerId();
                for (int i = 0; i < winArray.length; i++) {
                    if (currentUserKey.equals(winArray[i])) {
                        isWinning = true;
                        break;
                    }
                }
                // 1: 中奖, 2: 未中奖
                newLotteryBean.setIsWinning(isWinning ? 1 : 2);
                //拿到LiveNewLotteryBean放入弹窗流程即可
                if (newLotteryBean.show_animation.equals("1")) {
                    // show_animation equal to "1" picks the big gift view; any other value falls
                    // through to the countdown view.
                    getDataContext().getLiveInteractor().popShowBigGiftPopView(getDataContext().getImpView().
                            getRootThirdView(), newLotteryBean);
                } else {
                    getDataContext().getLiveInteractor().popShowLotteryCountDownView(newLotteryBean);
                }
                // The bean is passed to the pop view before its cache entry is removed, so the
                // view still gets the full data.
                removeLotteryCache(newLotteryBean.event_id);
            } else {
                removeLotteryCache(newLotteryBean.event_id);
            }

        }
    }


    /**
     * Removal must run before fetchLiveCardItemData, or the refreshed cards would still list this
     * event. The cast requires the impl view to be a LiveImpView.
     */
    public void removeLotteryCache(String event_id) {
        //remove数据
        getDataContext().lotteryManager().removeManualOneItem(event_id);
        //刷新UI
        ((LiveImpView) getDataContext().getImpView()).impViewRefreshMoreLotteryCard(getDataContext().lotteryManager().fetchLiveCardItemData(), getDataContext().isMaster());
    }
}
