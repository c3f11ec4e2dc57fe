/*
 * Adds only constructors to CircleImageView, each passing its arguments straight to the matching
 * CircleImageView constructor, so it draws and behaves exactly like its parent.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar of the agent page's header; drawn like CircleImageView.
 */
public class MirCircleImageView extends CircleImageView {
    public MirCircleImageView(Context context) {
        super(context);
    }

    public MirCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MirCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
