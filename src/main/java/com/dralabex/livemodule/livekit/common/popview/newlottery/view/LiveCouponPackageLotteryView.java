/*
 * Lottery popup for a coupon package. It binds a title text, a coupon list, the error view and the
 * base close and bottom views, then switches between a title-plus-list display and a compact error
 * display. The normal state shows the package title, and success shows a fixed congratulation
 * text. Both reload the list only when coupons is non-empty.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.common.popview.newlottery.widget.coupons.LiveLotteryCouponsListView;

public class LiveCouponPackageLotteryView extends LiveBaseLotteryView {

    private TextView mTitleBg;
    private LiveLotteryCouponsListView mListView;

    public LiveCouponPackageLotteryView(Context context) {
        super(context);
        // Inflation must come before initUI, because findViewById only finds children that are
        // already in the hierarchy.
        LayoutInflater.from(context).inflate(R.layout.layout_live_packge_lottery, this);
        initUI();

    }

    public LiveCouponPackageLotteryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_packge_lottery, this);
        initUI();
    }

    @Override
    public void initUI() {
        mTitleBg = findViewById(R.id.ll_packge_title_bg);
        mCloseImageView = findViewById(R.id.ll_packge_close);
        mListView = findViewById(R.id.ll_packge_list_view);
        mErrBg = findViewById(R.id.ll_packge_err_bg);
        mBottomView = findViewById(R.id.ll_packge_bottom_view);
    }


    @Override
    public void refreshNormalView(int lotteryType, LiveLotteryLocalData data, ILiveLotteryCallBack iLiveLotteryCallBack) {
        mTitleBg.setVisibility(View.VISIBLE);
        mTitleBg.setText(data.packageTitle);
        mErrBg.setVisibility(View.GONE);
        // With null or empty coupons, the list keeps its previous contents but is still made
        // visible.
        if (data.coupons != null && data.coupons.size() > 0) {
            mListView.refreshCouponsData(data.coupons);
        }
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshErrorView(int lotteryType, LiveLotteryLocalData data, boolean isTimeOut, ILiveLotteryCallBack iLiveLotteryCallBack) {
        mErrBg.setVisibility(View.VISIBLE);
        // Uses the small error layout, unlike the image, money and multi-coupon views.
        mErrBg.showSmallErrorInfo(data.errTitle, data.errSubTitle, data.serviceErrMsg, isTimeOut);
        mListView.setVisibility(View.GONE);
        // The error view replaces both list and title; the normal and success paths show them
        // again.
        mTitleBg.setVisibility(View.GONE);

    }

    @Override
    public void refreshSuccessView(int lotteryType, LiveLotteryLocalData data) {
        mTitleBg.setVisibility(View.VISIBLE);
        // Success overwrites the title with the fixed text instead of packageTitle.
        mTitleBg.setText("恭喜您中奖啦");
        mErrBg.setVisibility(View.GONE);
        if (data.coupons != null && data.coupons.size() > 0) {
            mListView.refreshCouponsData(data.coupons);
        }
        mListView.setVisibility(View.VISIBLE);
    }
}
