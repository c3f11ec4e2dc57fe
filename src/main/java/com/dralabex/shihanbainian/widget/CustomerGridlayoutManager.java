package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager whose vertical scrolling can be switched off, for a grid nested in a scrolling
 * parent that should move it instead.
 */
public class CustomerGridlayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;

    public CustomerGridlayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
