/*
 * Lottery popup showing a full coupon list. The normal and success states run the same steps: show
 * the title area, hide the error view, reload the list when coupons is non-empty, and show the
 * list. The error state shows the full error info and hides both the list and the title.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.common.popview.newlottery.widget.coupons.LiveLotteryCouponsListView;

/**
 * @ClassName LiveMoreCouponLotteryView
 * @Description 列表的中奖
 */

public class LiveMoreCouponLotteryView extends LiveBaseLotteryView {

    private LinearLayout mTitleBg;
    private LiveLotteryCouponsListView mListView;

    public LiveMoreCouponLotteryView(Context context) {
        super(context);
        // Inflation must precede initUI so the findViewById lookups resolve.
        LayoutInflater.from(context).inflate(R.layout.layout_live_more_lottery, this);
        initUI();

    }

    public LiveMoreCouponLotteryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_more_lottery, this);
        initUI();
    }

    @Override
    public void initUI() {
        mTitleBg = findViewById(R.id.ll_more_title_bg);
        mCloseImageView = findViewById(R.id.ll_more_close);
        mListView = findViewById(R.id.ll_more_list_view);
        mErrBg = findViewById(R.id.ll_more_err_bg);
        mBottomView = findViewById(R.id.ll_more_bottom_view);
    }


    @Override
    public void refreshNormalView(int lotteryType, LiveLotteryLocalData data, ILiveLotteryCallBack iLiveLotteryCallBack) {
        mTitleBg.setVisibility(View.VISIBLE);
        mErrBg.setVisibility(View.GONE);
        // Null or empty coupons leave the earlier list data in place while the list is still
        // shown.
        if (data.coupons != null && data.coupons.size() > 0) {
            mListView.refreshCouponsData(data.coupons);
        }
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshErrorView(int lotteryType, LiveLotteryLocalData data, boolean isTimeOut, ILiveLotteryCallBack iLiveLotteryCallBack) {
        mErrBg.setVisibility(View.VISIBLE);
        // Full-size error info, unlike the small variant used by the package and single-coupon
        // views.
        mErrBg.showErrorInfo(data.errTitle, data.errSubTitle, data.serviceErrMsg, isTimeOut);
        mListView.setVisibility(View.GONE);
        mTitleBg.setVisibility(View.GONE);
    }

    @Override
    public void refreshSuccessView(int lotteryType, LiveLotteryLocalData data) {
        // Same steps as refreshNormalView; nothing here distinguishes success.
        mTitleBg.setVisibility(View.VISIBLE);
        mErrBg.setVisibility(View.GONE);
        if (data.coupons != null && data.coupons.size() > 0) {
            mListView.refreshCouponsData(data.coupons);
        }
        mListView.setVisibility(View.VISIBLE);
    }
}
