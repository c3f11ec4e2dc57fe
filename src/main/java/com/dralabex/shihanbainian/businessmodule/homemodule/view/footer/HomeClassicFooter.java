/*
 * Footer for SmartRefreshLayout's load-more that paints a fixed light-grey background and replaces
 * the library's finish step. When the no-more-data state is not set, onFinish shows the finish or
 * failure text, stops or resets the progress indicator and hides it. It returns 0, which the
 * refresh layout reads as the delay before the footer closes.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.footer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class HomeClassicFooter extends ClassicsFooter {

    public HomeClassicFooter(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#f7f8fa"));
    }

    public HomeClassicFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#f7f8fa"));
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // In no-more-data state nothing is changed, so whatever text that state set stays on
        // screen.
        if (!mNoMoreData) {
            mTitleText.setText(success ? mTextFinish : mTextFailed);
            ImageView mProgressView = this.mProgressView;
            Drawable drawable = mProgressView.getDrawable();
            // An animated drawable is stopped in place; any other drawable is assumed to be spun
            // by a view animation, so its rotation is snapped back to 0 with zero duration.
            if (drawable instanceof Animatable) {
                Animatable animatable = (Animatable) drawable;
                if (animatable.isRunning()) {
                    animatable.stop();
                }
            } else {
                mProgressView.animate().rotation(0).setDuration(0);
            }
            mProgressView.setVisibility(GONE);
        }
        return 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        // Only delegates, so start-of-load behaviour stays the library's.
        super.onStartAnimator(layout, height, extendHeight);
    }
}
