/*
 * Lottery popup for a money prize. In the normal and success states it hides the error view, shows
 * the open area and sets moneyTitle when non-null; success also reveals the success text. In the
 * error state it shows the full error info and hides the open area.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;

public class LiveMoneyLotteryView extends LiveBaseLotteryView {

    private RelativeLayout mOpenBg;
    private TextView mMoneyTextView;
    private TextView mSuccessView;



    public LiveMoneyLotteryView(Context context) {
        super(context);
        // Inflation must precede initUI so the findViewById lookups resolve.
        LayoutInflater.from(context).inflate(R.layout.layout_live_money_lottery, this);
        initUI();

    }

    public LiveMoneyLotteryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_money_lottery, this);
        initUI();
    }

    @Override
    public void initUI() {

        mOpenBg = findViewById(R.id.ll_money_open_bg);
        mCloseImageView = findViewById(R.id.ll_money_close);
        mMoneyTextView = findViewById(R.id.ll_money_text_view);
        mSuccessView = findViewById(R.id.ll_money_success_text_view);
        mErrBg = findViewById(R.id.ll_money_err_bg);
        mBottomView = findViewById(R.id.ll_money_bottom_view);
    }


    @Override
    public void refreshNormalView(int lotteryType, LiveLotteryLocalData data, ILiveLotteryCallBack iLiveLotteryCallBack) {

        mErrBg.setVisibility(View.GONE);
        // A null moneyTitle keeps the text from any earlier refresh.
        if (data.moneyTitle != null) {
            mMoneyTextView.setText(data.moneyTitle);
        }
        mOpenBg.setVisibility(View.VISIBLE);

    }

    @Override
    public void refreshErrorView(int lotteryType, LiveLotteryLocalData data, boolean isTimeOut, ILiveLotteryCallBack iLiveLotteryCallBack) {
        mErrBg.setVisibility(View.VISIBLE);
        // isTimeOut arrives as true only for lottery state 8.
        mErrBg.showErrorInfo(data.errTitle, data.errSubTitle, data.serviceErrMsg, isTimeOut);

        mOpenBg.setVisibility(View.GONE);
    }

    @Override
    public void refreshSuccessView(int lotteryType, LiveLotteryLocalData data) {
        // mSuccessView is only ever made visible. No refresh in this class hides it again, and
        // mErrBg is hidden here.
        mErrBg.setVisibility(View.GONE);
        mSuccessView.setVisibility(View.VISIBLE);
        mOpenBg.setVisibility(View.VISIBLE);
        // Same null handling as the normal state, so success shows the current or previous money
        // text.
        if (data.moneyTitle != null) {
            mMoneyTextView.setText(data.moneyTitle);
        }
    }
}
