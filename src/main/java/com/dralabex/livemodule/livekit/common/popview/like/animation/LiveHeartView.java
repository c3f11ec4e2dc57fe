/*
 * An image view for one heart; setDrawable hands the bitmap drawable to setImageDrawable, and each
 * constructor passes straight to the AppCompat image view.
 */
package com.dralabex.livemodule.livekit.common.popview.like.animation;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 点赞所需要的View ImageView,
 */

public class LiveHeartView extends AppCompatImageView {

    public LiveHeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LiveHeartView(Context context) {
        super(context);
    }
    public void setDrawable(BitmapDrawable bmpHeart) {
        setImageDrawable(bmpHeart);
    }

}
