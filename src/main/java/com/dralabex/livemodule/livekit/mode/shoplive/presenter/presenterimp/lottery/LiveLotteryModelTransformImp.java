/*
 * Converts a LiveNewLotteryBean into the LiveLotteryLocalData that lottery pop views show. Every
 * public method first builds the shared fields with transformToLotteryData and then sets a state
 * code: 1 for a running countdown, 5 or 6 at countdown end, 8 when limited, or a state the caller
 * passes in. Some methods also store a service error message or copy lottery_type.
 * transformToLotteryData reads the room id and error titles from the data context, so that context
 * must be bound before any call.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery;

import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.protocol.LiveLotteryModelTransformProtocol;

public class LiveLotteryModelTransformImp extends LiveBasePresenter<LiveLotteryModelTransformImp, LiveDataContext>
        implements LiveLotteryModelTransformProtocol {

    @Override
    public LiveLotteryLocalData transformToLotteryDataByCountDowning(LiveNewLotteryBean bean) {
        LiveLotteryLocalData lotteryData = transformToLotteryData(bean);
        lotteryData.setLotteryState(1);
        return lotteryData;
    }

    @Override
    public LiveLotteryLocalData transformToLotteryDataByCountDownEnd(LiveNewLotteryBean bean, String taipingJoin) {
        LiveLotteryLocalData lotteryData = transformToLotteryData(bean);
        // "2" gives state 6 and any other value gives 5; a null taipingJoin throws on equals.
        if (taipingJoin.equals("2")) {
            lotteryData.setLotteryState(6);
        }else {
            lotteryData.setLotteryState(5);
        }
        return lotteryData;
    }

    @Override
    public LiveLotteryLocalData transformToLotteryDataByCountDownLimit(LiveNewLotteryBean bean, String errMsg) {
        LiveLotteryLocalData lotteryData = transformToLotteryData(bean);
        lotteryData.setLotteryState(8);//限制状态
        // The service's error text is carried to the view only in the limit variants.
        lotteryData.serviceErrMsg = errMsg;
        return lotteryData;
    }

    @Override
    public LiveLotteryLocalData transformToLotteryDataByManual(int lotteryState, LiveNewLotteryBean bean) {
        LiveLotteryLocalData lotteryData = transformToLotteryData(bean);
        lotteryData.setLotteryState(lotteryState);
        return lotteryData;
    }

    @Override
    public LiveLotteryLocalData transformToLotteryDataByTiming(int lotteryState, LiveNewLotteryBean bean) {
        LiveLotteryLocalData lotteryData = transformToLotteryData(bean);
        // Only the timing variants copy lottery_type; the manual and countdown ones leave it at
        // its default.
        lotteryData.lottery_type = bean.lottery_type;
        lotteryData.setLotteryState(lotteryState);
        return lotteryData;
    }

    @Override
    public LiveLotteryLocalData transformToLotteryDataByTimingLimit(int lotteryState, LiveNewLotteryBean bean, String errMsg) {
        LiveLotteryLocalData lotteryData = transformToLotteryData(bean);
        lotteryData.lottery_type = bean.lottery_type;
        lotteryData.setLotteryState(lotteryState);
        lotteryData.serviceErrMsg = errMsg;
        return lotteryData;
    }

    private LiveLotteryLocalData transformToLotteryData(LiveNewLotteryBean bean) {
        LiveLotteryLocalData lotteryData = new LiveLotteryLocalData();
        lotteryData.room_id = getDataContext().liveId;
        lotteryData.event_id = bean.event_id;
        // time is set only when a draw timestamp exists; otherwise it keeps the default of
        // LiveLotteryLocalData.
        if (bean.lottery_at_timestamp != null) {
            lotteryData.time = bean.getBigCardTime();
        }
        // second is parsed as a decimal long, so "30" gives 30; a null gives 0, and non-numeric
        // text throws NumberFormatException.
        if (bean.second != null) {
            lotteryData.countDownTime = Long.parseLong(bean.second);
        } else {
            lotteryData.countDownTime = 0L;
        }
        // Maps reward_type to a page: 0→2, 1→1, 2 and 5→0, 3→3, 4→4. A value outside 0–5 leaves
        // the page and titles unset, and a null or non-numeric value throws.
        switch (Integer.parseInt(bean.reward_type)) {
            case 0://优惠券
                lotteryData.setLotteryPage(2);
                lotteryData.coupons = bean.coupons;
                lotteryData.couponTitle = bean.event_name;
                break;
            case 1://活币
                lotteryData.setLotteryPage(1);
                lotteryData.moneyTitle = bean.integral;
                break;
            case 2://vip会员 外部跳转
            case 5://活币券 外部礼品
                lotteryData.setLotteryPage(0);
                lotteryData.otherTitle = bean.event_name;
                lotteryData.otherImage = bean.pop_image;
                break;
            case 3://现金券
                lotteryData.setLotteryPage(3);
                lotteryData.coupons = bean.coupons;
                break;
            case 4://商品补贴
                lotteryData.setLotteryPage(4);
                lotteryData.coupons = bean.coupons;
                lotteryData.packageTitle = bean.event_name;
                break;
        }
        // The error titles are copied from the lottery manager at conversion time, so later
        // changes there do not reach this object.
        lotteryData.errTitle = getDataContext().lotteryManager().errorTitle;
        lotteryData.errSubTitle = getDataContext().lotteryManager().errorSubTitle;
        return lotteryData;
    }

}
