/*
 * A horizontal scroll indicator: a thumb, found by id in the view_eq_slider layout, inside a fixed
 * 180dp track. changeValue sets the thumb's width to the visible page's share of the content
 * width. It sets the thumb's left margin to the scrolled share of the scrollable range. Example
 * with 3px per dp on a 1080px screen: the page is 1080-72=1008px, 4 entries give 1440px of
 * content, and the thumb is 1008/1440*540=378px wide. Scrolling 216px of the 432px range gives a
 * margin of (540-378)*0.5=81px.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class EquitySliderView extends FrameLayout {

    private View mSlideView;

    public EquitySliderView(@NonNull Context context) {
        super(context);
       LayoutInflater.from(context).inflate(R.layout.view_eq_slider,this);
       initUI();
    }

    public EquitySliderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_eq_slider,this);
        initUI();
    }

    private void initUI() {
        // The thumb's layout params are later cast to LinearLayout.LayoutParams, so its parent in
        // the layout must be a LinearLayout.
        mSlideView = findViewById(R.id.eq_slider_view);
    }

    public void changeValue(int board, int totalWidth) {
        if (totalWidth == 0) {
            totalWidth = 1;
        }
        int slideTotalWidth = ScreenUtils.dp2px(180);
        // The visible page is taken as the screen width minus 24dp.
        int defaultPageWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24);
        // Content narrower than a page counts as exactly one page. The thumb then fills the whole
        // track.
        totalWidth = totalWidth < defaultPageWidth ? defaultPageWidth : totalWidth;
        int slideWidth = (int) ((float) (defaultPageWidth) / totalWidth * slideTotalWidth);
        if ((totalWidth - defaultPageWidth) > 0) {
            float percentage = (float) board / (totalWidth - defaultPageWidth);
            // Clamps the scrolled share to 0..1, so the thumb never leaves the track when the
            // offset overshoots.
            if (percentage >= 1) percentage = 1;
            percentage = percentage <= 0 ? 0 : percentage;
            int offset = (int)(((float)(slideTotalWidth- slideWidth)) * percentage);
            ((LinearLayout.LayoutParams) mSlideView.getLayoutParams()).leftMargin = offset;
            ((LinearLayout.LayoutParams) mSlideView.getLayoutParams()).width = (slideWidth);
            // The params were changed in place; setting them again makes the thumb lay itself out
            // with the new values.
            mSlideView.setLayoutParams(mSlideView.getLayoutParams());
        } else {
            ((LinearLayout.LayoutParams) mSlideView.getLayoutParams()).leftMargin = (0);
            ((LinearLayout.LayoutParams) mSlideView.getLayoutParams()).width = (slideWidth);
            mSlideView.setLayoutParams(mSlideView.getLayoutParams());
        }
    }
}
