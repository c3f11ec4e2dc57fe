/*
 * Lottery popup for a prize shown as an image. In the normal and success states it hides the error
 * view, loads the image through GlideUtil with a default placeholder, and shows the open area. In
 * the error state it shows the full error info and hides the open area. The normal title comes
 * from otherTitle when non-null, and success uses a fixed congratulation text.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;

public class LiveImageLotteryView extends LiveBaseLotteryView {

    private RelativeLayout mOpenBg;
    private ImageView imageView;
    private TextView mTitleView;


    public LiveImageLotteryView(Context context) {
        super(context);
        // Inflation must precede initUI so the findViewById lookups resolve.
        LayoutInflater.from(context).inflate(R.layout.layout_live_img_lottery, this);
        initUI();

    }

    public LiveImageLotteryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_img_lottery, this);
        initUI();
    }

    @Override
    public void initUI() {

        mCloseImageView = findViewById(R.id.ll_image_close);
        mTitleView = findViewById(R.id.ll_image_title_view);
        imageView = findViewById(R.id.ll_image_img);
        mOpenBg = findViewById(R.id.ll_image_open_bg);
        mErrBg = findViewById(R.id.ll_image_err_bg);
        mBottomView = findViewById(R.id.ll_image_bottom_view);
    }


    @Override
    public void refreshNormalView(int lotteryType, LiveLotteryLocalData data, ILiveLotteryCallBack iLiveLotteryCallBack) {

        mErrBg.setVisibility(View.GONE);
        // A null otherTitle keeps whatever text is already there, such as the success text from an
        // earlier refresh.
        if (data.otherTitle != null) {
            mTitleView.setText(data.otherTitle);
        }
        // A load is always issued; a null otherImage passes an empty path with the same default
        // resource instead of skipping the call.
        if (data.otherImage != null) {
            GlideUtil.displayImage(getContext(), data.otherImage, imageView, R.mipmap.defaults);
        } else {

            GlideUtil.displayImage(getContext(), "", imageView, R.mipmap.defaults);
        }
        mOpenBg.setVisibility(View.VISIBLE);

    }

    @Override
    public void refreshErrorView(int lotteryType, LiveLotteryLocalData data, boolean isTimeOut, ILiveLotteryCallBack iLiveLotteryCallBack) {

        mErrBg.setVisibility(View.VISIBLE);
        // Full-size error info; isTimeOut is true only for state 8.
        mErrBg.showErrorInfo(data.errTitle, data.errSubTitle, data.serviceErrMsg, isTimeOut);

        // Only the open area is hidden; the title view keeps its current state.
        mOpenBg.setVisibility(View.GONE);
    }

    @Override
    public void refreshSuccessView(int lotteryType, LiveLotteryLocalData data) {

        mErrBg.setVisibility(View.GONE);
        // Success sets the fixed text regardless of otherTitle.
        mTitleView.setText("恭喜您中奖啦");
        if (data.otherImage != null) {
            GlideUtil.displayImage(getContext(), data.otherImage, imageView, R.mipmap.defaults);
        } else {

            GlideUtil.displayImage(getContext(), "", imageView, R.mipmap.defaults);
        }
        mOpenBg.setVisibility(View.VISIBLE);
    }
}
