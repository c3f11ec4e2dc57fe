/*
 * Base LinearLayout for the lottery popups. Subclasses inflate a layout, bind mBottomView,
 * mCloseImageView and mErrBg in initUI, and implement the three refresh methods. initData keeps
 * the first non-null callback and passes state and times to the bottom view. It then calls one
 * refresh method by lottery state: 6 error, 8 timed-out error, 5 success, anything else normal.
 * refreshData reuses initData with a null callback, so the stored callback survives later
 * refreshes.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dralabex.livemodule.livekit.common.enums.LiveLotteryType;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.common.popview.newlottery.widget.LiveLotteryBottomView;
import com.dralabex.livemodule.livekit.common.popview.newlottery.widget.LiveLotteryErrorView;

public abstract class LiveBaseLotteryView extends LinearLayout implements ILiveLotteryView {


    protected LiveLotteryBottomView mBottomView;


    protected ImageView mCloseImageView;
    protected LiveLotteryErrorView mErrBg;
    protected ILiveLotteryCallBack callBack;



    public LiveBaseLotteryView(@NonNull Context context) {
        super(context);
    }

    public LiveBaseLotteryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void initData(int lotteryType, LiveLotteryLocalData localData, ILiveLotteryCallBack iLiveLotteryCallBack) {
        // The callback is stored and handed to the bottom view only once. A later non-null
        // callback is ignored, and null does not clear it. mBottomView must already be bound by
        // initUI, or this line and the next fail.
        if (callBack == null && iLiveLotteryCallBack != null) {
            callBack = iLiveLotteryCallBack;
            mBottomView.setLiveLotteryCallBack(callBack);
        }
        // The bottom view is updated for every state before the branch below. localData must be
        // non-null.
        mBottomView.showBottomInfo(lotteryType, localData.getLotteryState(), localData.countDownTime, localData.time);
        // 按抽奖状态选择展示的界面
        if (localData.getLotteryState() == 6) {
            refreshErrorView(lotteryType, localData, false, iLiveLotteryCallBack);
        } else if (localData.getLotteryState() == 8) {
            // State 8 passes isTimeOut true, while state 6 passes false. The refresh methods
            // receive the argument callback, not the stored callBack, so after refreshData they
            // get null.
            refreshErrorView(lotteryType, localData, true, iLiveLotteryCallBack);
        } else if (localData.getLotteryState() == 5) {
            refreshSuccessView(lotteryType, localData);
        } else {
            refreshNormalView(lotteryType, localData, iLiveLotteryCallBack);
        }

        // The close button is touched only for timing and manual lotteries: hidden in state 3,
        // shown otherwise.
        // Other types keep whatever visibility it had.
        if (lotteryType == LiveLotteryType.LIVE_LOTTERY_MANUAL || lotteryType == LiveLotteryType.LIVE_LOTTERY_TIMING) {
            if (localData.getLotteryState() == 3) {
                mCloseImageView.setVisibility(View.GONE);
            } else {
                mCloseImageView.setVisibility(View.VISIBLE);

            }

        }

    }

    /**
     * Empty here; each subclass constructor calls its own override after inflating.
     */
    @Override
    public void initUI() {
    }


    @Override
    public ImageView closeButton() {
        return mCloseImageView;
    }

    @Override
    public void refreshData(int lotteryType, LiveLotteryLocalData localData) {
        // Passing null keeps the callback stored by the first initData, but the refresh methods
        // receive null.
        initData(lotteryType, localData, null);
    }

    @Override
    public void onDestroy() {
        // Guarded so onDestroy before initUI has bound the bottom view does not fail; only the
        // bottom view is released.
        if (mBottomView != null) {
            mBottomView.onDestroy();
        }
    }


    /**
     * refreshView
     *
     * @param lotteryType 雞票的类型
     * @param localData   数据
     * @param isTimeOut   是否是超时
     * @param iLiveLotteryCallBack 用来选择展示的按钮样式，公用
     */
    public abstract void refreshErrorView(int lotteryType, LiveLotteryLocalData localData, boolean isTimeOut, ILiveLotteryCallBack iLiveLotteryCallBack);


    /**
     * refreshView
     *
     * @param lotteryType 雞票的类型
     * @param iLiveLotteryCallBack 设置确定关闭按钮，按钮的事件和显示在bottomView里面处理了
     * @param data        数据
     */
    public abstract void refreshNormalView(int lotteryType, LiveLotteryLocalData data, ILiveLotteryCallBack iLiveLotteryCallBack);


    /**
     * refreshView
     *
     * @param lotteryType 雞票的类型
     * @param data        数据
     */
    public abstract void refreshSuccessView(int lotteryType, LiveLotteryLocalData data);


}
