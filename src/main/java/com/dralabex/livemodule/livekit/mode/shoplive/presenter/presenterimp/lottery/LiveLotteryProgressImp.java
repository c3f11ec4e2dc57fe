/*
 * Routes lottery work for the shop live room. Manual-lottery IM messages go to a manual dispatcher
 * and timing ones go to a timing dispatcher, and bindDataContext creates both and binds them to
 * the same context. This class also handles a user opening a lottery of any type. It shows a
 * loading pop view and, for the relevant cases, asks the live presenter to call the open API. When
 * the result arrives, it builds local data with state 5 (won) or 6 through the presenter's
 * transform and shows the lottery pop view. Before bindDataContext, each call that forwards to a
 * dispatcher does nothing.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery;

import android.content.Context;

import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMManualAndTimingLotteryBean;
import com.dralabex.livemodule.livekit.common.modules.tipmodule.LiveTipModuleEnum;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.dispatch.LiveLotteryManualDispatchImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.dispatch.LiveLotteryTimingDispatchImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.protocol.LiveLotteryProgressProtocol;

public class LiveLotteryProgressImp extends LiveBasePresenter<LiveLotteryProgressImp, LiveDataContext>
        implements LiveLotteryProgressProtocol {

    /**
     * Stays null until bindDataContext; every method that forwards to it checks for null first.
     */
    private LiveLotteryTimingDispatchImp mLiveTimingDispatchImp;

    private LiveLotteryManualDispatchImp mLiveManualDispatchImp;

    @Override
    public LiveLotteryProgressImp bindDataContext(LiveDataContext dataContext, Context mAppContext) {
        mLiveManualDispatchImp = new LiveLotteryManualDispatchImp().bindDataContext(dataContext, mAppContext);
        mLiveTimingDispatchImp = new LiveLotteryTimingDispatchImp().bindDataContext(dataContext, mAppContext);
        return super.bindDataContext(dataContext, mAppContext);
    }


    @Override
    public void progressStartLoadTimingLotteryData() {
        if (mLiveTimingDispatchImp != null) {
            mLiveTimingDispatchImp.progressStartLoadTimingLotteryData();
        }
    }


    @Override
    public void progressManualLotteryData(IMManualAndTimingLotteryBean lotteryBean) {
        if (mLiveManualDispatchImp != null) {
            mLiveManualDispatchImp.progressManualLotteryData(lotteryBean);
        }
    }

    @Override
    public void progressTimingLotteryData(IMManualAndTimingLotteryBean lotteryBean) {
        if (mLiveTimingDispatchImp != null) {
            mLiveTimingDispatchImp.progressTimingLotteryData(lotteryBean);
        }
    }

    @Override
    public void showTimingLotteryData(String eid) {
        if (mLiveTimingDispatchImp != null) {
            mLiveTimingDispatchImp.showTimingLotteryData(eid);
        }
    }

    @Override
    public void progressUserOpenLotteryInAllType(LiveNewLotteryBean lotteryBean) {
        // Three cases by isWinning. -1 shows the loading view with true and requests the draw with
        // true. 1 shows it with false and requests with false. Any other value shows it with false
        // and makes no request.
        if (getDataContext() == null) {
            return;
        }
        // This start value is overwritten in every branch below.
        boolean isShowBigCard = true;
        if (lotteryBean.getIsWinning() == -1) {
            isShowBigCard = true;
            getDataContext().getLiveInteractor().popShowLotteryLoadingPopView(getDataContext().getImpView().getRootThirdView(), true, lotteryBean);
        } else if (lotteryBean.getIsWinning() != 1) {
            isShowBigCard = false;
            getDataContext().getLiveInteractor().popShowLotteryLoadingPopView(getDataContext().getImpView().getRootThirdView(), false, lotteryBean);
        } else {
            isShowBigCard = true;
            getDataContext().getLiveInteractor().popShowLotteryLoadingPopView(getDataContext().getImpView().getRootThirdView(), false, lotteryBean);
        }
        if (isShowBigCard) {
            //开始请求开奖
            getDataContext().getLivePresenter().serviceApiToOpenAllTypeLottery(lotteryBean, lotteryBean.getIsWinning() == -1);
        }
    }

    @Override
    public void showUserOpenLotteryResultInAllType(LiveNewLotteryBean lotteryBean) {
        int state;
        // isWinning 1 gives state 5 plus a success tip, and any other value gives state 6; these
        // are the same codes used at countdown end.
        if (lotteryBean.getIsWinning() == 1) {
            state = 5;
            getDataContext().getImpView().impViewRefreshTip(LiveTipModuleEnum.LiveKitTipTypeLotteryS, "恭喜您获得奖品～");
        } else {
            state = 6;
        }
        // The conversion goes through the live presenter with the chosen state, as
        // transformToLotteryDataByManual does.
        LiveLotteryLocalData lotteryData = getDataContext().getLivePresenter().transformToLotteryDataByManual(state, lotteryBean);
        getDataContext().getLiveInteractor().popShowNewLotteryView(lotteryBean.getLotteryType(), lotteryData, lotteryBean);
    }

    @Override
    public void showUserOpenTimeLotteryResultByApiRequest(LiveNewLotteryBean lotteryBean, String mTMessageId) {
        if (mLiveTimingDispatchImp != null) {
            mLiveTimingDispatchImp.showUserOpenTimeLotteryResultByApiRequest(lotteryBean, mTMessageId);
        }
    }

    @Override
    public void removeLotteryCacheInAllType(int type, String id) {
        //2：手动开奖，1：定时开奖
        if (type == 2) {
            if (mLiveManualDispatchImp != null) {
                mLiveManualDispatchImp.removeLotteryCache(id);
            }
        } else if (type == 1) {
            if (mLiveTimingDispatchImp != null) {
                mLiveTimingDispatchImp.removeLotteryCache(id);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveKitLog.onWDebugLog("移除开奖逻辑层handler");
    }

}
