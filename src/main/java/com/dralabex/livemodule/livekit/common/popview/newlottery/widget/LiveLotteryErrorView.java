/*
 * Error panel of the lottery popup. It shows either one centered message, or an image with a title
 * and a subtitle. showErrorInfo switches between these two layouts and sets the text.
 * showSmallErrorInfo shows the same content, then overrides the image size and the top margins for
 * a smaller container. The casts in showSmallErrorInfo assume that every child in layout_ll_err
 * sits inside a LinearLayout.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;

public class LiveLotteryErrorView extends FrameLayout {

    private ImageView imageView;
    private TextView titleView;
    private TextView subTitleView;
    private TextView centerTitleView;

    public LiveLotteryErrorView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_ll_err, this);
        initUI();
    }


    public LiveLotteryErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_ll_err, this);
        initUI();
    }

    private void initUI() {
        imageView = (ImageView) findViewById(R.id.ll_err_img);
        titleView = (TextView) findViewById(R.id.ll_err_title);
        subTitleView = (TextView) findViewById(R.id.ll_err_sub_title);
        centerTitleView = (TextView) findViewById(R.id.ll_err_center_title);

    }

    /**
     * When isCenterTitle is true, title and subTitle are ignored; when it is false, centerTitle is
     * ignored. The image itself is never changed here, only shown or hidden.
     */
    public void showErrorInfo(String title, String subTitle, String centerTitle, boolean isCenterTitle) {

        if (isCenterTitle) {
            imageView.setVisibility(GONE);
            titleView.setVisibility(GONE);
            subTitleView.setVisibility(GONE);
            centerTitleView.setVisibility(VISIBLE);
            centerTitleView.setText(centerTitle);

        } else {
            imageView.setVisibility(VISIBLE);
            titleView.setVisibility(VISIBLE);
            subTitleView.setVisibility(VISIBLE);
            centerTitleView.setVisibility(GONE);

            titleView.setText(title);
            subTitleView.setText(subTitle);
        }
    }


    /**
     * The margins are set on all four views, whichever mode is visible. They persist afterwards,
     * so a later showErrorInfo call keeps the small layout.
     */
    public void showSmallErrorInfo(String title, String subTitle, String centerTitle, boolean isCenterTitle) {

        showErrorInfo(title, subTitle, centerTitle, isCenterTitle);

        LinearLayout.LayoutParams imgPar = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // dp2px converts these density-independent sizes to pixels for the current screen, so for
        // example 110 dp becomes a larger pixel count on denser displays.
        imgPar.topMargin = ScreenUtils.dp2px(112.0F);
        imgPar.width = ScreenUtils.dp2px(110.0F);
        imgPar.height = ScreenUtils.dp2px(110.0F);
        imageView.setLayoutParams(imgPar);

        LinearLayout.LayoutParams titlePar = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        titlePar.topMargin = ScreenUtils.dp2px(17.0F);
        titleView.setLayoutParams(titlePar);

        LinearLayout.LayoutParams subTitlePar = (LinearLayout.LayoutParams) subTitleView.getLayoutParams();
        subTitlePar.topMargin = ScreenUtils.dp2px(4.0F);
        subTitleView.setLayoutParams(subTitlePar);

        LinearLayout.LayoutParams centerTitlePar = (LinearLayout.LayoutParams) centerTitleView.getLayoutParams();
        centerTitlePar.topMargin = ScreenUtils.dp2px(200.0F);
        centerTitleView.setLayoutParams(centerTitlePar);
    }

}
