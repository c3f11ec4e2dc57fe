/*
 * StaggeredGridLayoutManager that reports it can scroll in neither direction; both constructors
 * pass their arguments straight to the parent.
 */
package com.dralabex.baselibrary.product;

import android.content.Context;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

/**
 * 不处理滚动
 */
public class StaggeredGridNoScrollLayoutManager extends StaggeredGridLayoutManager {

    public StaggeredGridNoScrollLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public StaggeredGridNoScrollLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 禁止横向滑动
     */
    @Override
    public boolean canScrollHorizontally() {
        // Returning false here stops the RecyclerView from scrolling itself along this axis.
        return false;
    }

    /**
     * 禁止竖向滑动
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
