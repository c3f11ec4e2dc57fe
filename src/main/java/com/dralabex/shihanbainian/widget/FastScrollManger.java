/*
 * A LinearLayoutManager whose smooth scroll caps the distance used to time the animation, so jumps
 * to far positions do not crawl. All other layout behavior is inherited unchanged.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class FastScrollManger extends LinearLayoutManager {
    public FastScrollManger(Context context) {
        super(context);
    }

    public FastScrollManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The scroll direction is delegated to the layout manager, so orientation and
                // reverseLayout are respected.
                return FastScrollManger.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 此处返回的数值表示滑动1px的距离需要的时间
                return super.calculateSpeedPerPixel(displayMetrics);
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                // 限制计算滑动时间的距离，避免长距离滑动过慢
                if (dx > 3000) {
                    // For example, a 5000 px scroll is timed as if it were 3000 px, so it covers
                    // the full distance in the shorter duration. Distances up to 3000 px are timed
                    // normally.
                    dx = 3000;
                }
                return super.calculateTimeForScrolling(dx);
            }
        };
        // The target must be set before starting, because the scroller searches toward this
        // adapter position.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
