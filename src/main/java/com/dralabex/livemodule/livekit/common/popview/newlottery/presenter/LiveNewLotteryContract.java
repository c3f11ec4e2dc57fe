/*
 * Declares the lottery view callbacks and an abstract presenter whose one required request,
 * openCountDownForward, is answered through showCountDownResult or showError.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.presenter;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.livemodule.livebean.lottery.LiveLotteryReceiveBean;

public interface LiveNewLotteryContract {

    interface View {
        void showCountDownResult(LiveLotteryReceiveBean beans);
        void showMasterOpenLyResult(String event_id,String success_msg);
        void showError();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * 领取倒计时抽奖奖励
         */
        public abstract void openCountDownForward();

        /**
         * Left empty, so starting the presenter sends no request.
         */
        @Override
        public void onStart() {

        }
    }
}
