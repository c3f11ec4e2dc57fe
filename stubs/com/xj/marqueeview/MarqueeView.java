// Stand-in for MarqueeView (com.xj.marqueeview), not served here: shows the adapter's items one at
// a time and switches to the next on a timer while it is on screen.
package com.xj.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import com.xj.marqueeview.base.CommonAdapter;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    /** Either animation may be null for none. */
    public void setInAndOutAnimation(Animation in, Animation out) {
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setAdapter(CommonAdapter<?> adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.getView(this, i));
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
