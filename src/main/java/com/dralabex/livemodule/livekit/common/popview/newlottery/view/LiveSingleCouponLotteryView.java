/*
 * Lottery popup that shows only the first coupon of the data. The normal and success states hide
 * the error view, load a one-item list and show the list. The normal title appears only for a
 * non-empty couponTitle, and success always shows a fixed congratulation text. The error state
 * shows the small error info and hides only the list.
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

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName LiveSingleCouponLotteryView
 * @Description 单个优惠券中奖
 */

public class LiveSingleCouponLotteryView extends LiveBaseLotteryView {

    private TextView mTitleView;
    private LiveLotteryCouponsListView mListView;

    public LiveSingleCouponLotteryView(Context context) {
        super(context);
        // Inflation must precede initUI so the findViewById lookups resolve.
        LayoutInflater.from(context).inflate(R.layout.layout_live_single_lottery, this);
        initUI();
    }

    public LiveSingleCouponLotteryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_single_lottery, this);
        initUI();
    }

    @Override
    public void initUI() {
        mTitleView = findViewById(R.id.ll_single_title);
        mCloseImageView = findViewById(R.id.ll_single_close);
        mListView = findViewById(R.id.ll_single_list_view);
        mErrBg = findViewById(R.id.ll_single_err_bg);
        mBottomView = findViewById(R.id.ll_single_bottom_view);
    }


    @Override
    public void refreshNormalView(int lotteryType, LiveLotteryLocalData data, ILiveLotteryCallBack iLiveLotteryCallBack) {
        mErrBg.setVisibility(View.GONE);
        if (data.coupons != null && data.coupons.size() > 0) {
            // The first coupon is copied into a new one-item list; three coupons, for example,
            // display only the first. With null or empty coupons, the earlier list data stays.
            List datas = new ArrayList<>();
            datas.add(data.coupons.get(0));
            mListView.refreshCouponsData(datas);
        }
        // For null or empty couponTitle, the title is not touched. It keeps any earlier text and
        // visibility, for example the success text.
        if (data.couponTitle != null && data.couponTitle.length() > 0) {
            mTitleView.setText(data.couponTitle);
            mTitleView.setVisibility(View.VISIBLE);
        }
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshErrorView(int lotteryType, LiveLotteryLocalData data, boolean isTimeOut, ILiveLotteryCallBack iLiveLotteryCallBack) {
        mErrBg.setVisibility(View.VISIBLE);
        // Small error layout. The title view is not hidden here, so a title shown earlier stays
        // visible above the error.
        mErrBg.showSmallErrorInfo(data.errTitle, data.errSubTitle, data.serviceErrMsg, isTimeOut);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void refreshSuccessView(int lotteryType, LiveLotteryLocalData data) {
        mErrBg.setVisibility(View.GONE);
        if (data.coupons != null && data.coupons.size() > 0) {
            List datas = new ArrayList<>();
            datas.add(data.coupons.get(0));
            mListView.refreshCouponsData(datas);
        }
        mListView.setVisibility(View.VISIBLE);
        // Success always makes the title visible and overwrites it with the fixed text.
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setText("恭喜您中奖啦");
    }
}
