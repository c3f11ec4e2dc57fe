// Stand-in for the Tencent player demo's TCVolumeBrightnessProgressLayout
// (com.tencent.liteav.demo.play.view), not served here: the box shown while changing volume or
// brightness by swipe, built in code: an icon above a progress bar. show() makes it visible for one second.
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class TCVolumeBrightnessProgressLayout extends LinearLayout {
    private final ImageView mIcon;
    private final ProgressBar mProgress;
    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public TCVolumeBrightnessProgressLayout(Context context) {
        this(context, null);
    }

    public TCVolumeBrightnessProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0x99000000);
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgress.setMax(100);
        addView(mProgress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /** Percent, 0 to 100. */
    public void setProgress(int progress) {
        mProgress.setProgress(progress);
    }

    public void setImageResource(int resId) {
        mIcon.setImageResource(resId);
    }

    public void show() {
        setVisibility(VISIBLE);
        removeCallbacks(mHide);
        postDelayed(mHide, 1000);
    }
}
