/*
 * Extends RecyclerView so that one listener hears onScrolling for each scroll step with real
 * movement, and onScrollStop when the scroll state returns to idle. Both checks run after the
 * superclass call, so any scroll listeners added to RecyclerView still get their calls as usual.
 * With no listener set, it behaves as a plain RecyclerView.
 */
package com.dralabex.shihanbainian.modules.order.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that tells a listener while the list moves and when it comes to rest.
 */
public class MyRecyclerView extends RecyclerView {

    public interface OnScrollStatusListener {
        void onScrolling();

        void onScrollStop();
    }

    private OnScrollStatusListener onScrollStatusListener;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
        this.onScrollStatusListener = onScrollStatusListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // RecyclerView also reports zero deltas, for example onScrolled(0, 0) after a layout pass,
        // and these are not counted as scrolling.
        if (onScrollStatusListener != null && (dx != 0 || dy != 0)) {
            onScrollStatusListener.onScrolling();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state counts as a stop. Dragging and settling pass without a call, so a
        // fling gives one onScrollStop when it finally settles.
        if (onScrollStatusListener != null && state == SCROLL_STATE_IDLE) {
            onScrollStatusListener.onScrollStop();
        }
    }
}
