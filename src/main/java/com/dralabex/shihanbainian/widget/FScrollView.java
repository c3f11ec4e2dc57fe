/*
 * A ScrollView that takes over a drag only when it moves clearly more vertically than
 * horizontally, so a horizontally scrolling child such as a ViewPager keeps horizontal swipes. It
 * also reports scroll position changes to an optional listener. onInterceptTouchEvent compares
 * each event with the position of the previous one.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 功能描述：
 * <p>
 * ScrollView 和viewpager滑动的冲突
 */

public class FScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener = null;
    /**
     * Position of the last event seen by onInterceptTouchEvent, updated after every action, DOWN
     * included.
     */
    private float mLastXIntercept = (float) 0.0;
    private float mLastYIntercept = (float) 0.0;

    public FScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The superclass still sees DOWN so it can record where the drag starts, but the
                // gesture is not intercepted on DOWN.
                super.onInterceptTouchEvent (ev);
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;
                // Intercepts when vertical movement since the last event beats horizontal movement
                // by more than 10 px: dx 3, dy 20 gives 3 < 10 and intercepts; dx 8, dy 15 gives 8
                // < 5, which is false, so the child keeps the event.
                if (Math.abs (deltaX) < Math.abs (deltaY) - 10) {
                    intercepted = true;
                } else {
                    intercepted = false;
                }

                break;
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
            default:
                break;
        }
        mLastXIntercept = x;
        mLastYIntercept = y;
        return intercepted;
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged (l, t, oldl, oldt);
        // The listener is optional; scroll changes are always applied by the superclass first.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged (this, l, t, oldl, oldt);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(FScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
