// Stand-in for the Tencent player demo's TCVideoProgressLayout (com.tencent.liteav.demo.play.view), not
// served here: the box shown while seeking by swipe, built in code: a thumbnail or a progress bar above
// the time text. show() makes it visible for one second.
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class TCVideoProgressLayout extends LinearLayout {
    private final ImageView mThumbnail;
    private final ProgressBar mProgress;
    private final TextView mTime;
    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public TCVideoProgressLayout(Context context) {
        this(context, null);
    }

    public TCVideoProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0x99000000);
        mThumbnail = new ImageView(context);
        addView(mThumbnail, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgress.setMax(100);
        addView(mProgress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTime = new TextView(context);
        mTime.setTextColor(Color.WHITE);
        addView(mTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setProgress(int progress) {
        mProgress.setProgress(progress);
    }

    public void setTimeText(String text) {
        mTime.setText(text);
    }

    /** Shows the progress bar, or the thumbnail in its place. */
    public void setProgressVisibility(boolean showProgress) {
        mProgress.setVisibility(showProgress ? VISIBLE : GONE);
        mThumbnail.setVisibility(showProgress ? GONE : VISIBLE);
    }

    public void setThumbnail(Bitmap bitmap) {
        mThumbnail.setImageBitmap(bitmap);
    }

    public void show() {
        setVisibility(VISIBLE);
        removeCallbacks(mHide);
        postDelayed(mHide, 1000);
    }
}
