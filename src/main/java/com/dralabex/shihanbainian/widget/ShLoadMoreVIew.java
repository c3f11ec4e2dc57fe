/*
 * Extends LoadMoreView but returns 0 from every getter it overrides: the footer layout id and the
 * loading, load-failed and load-end view ids.
 */
package com.dralabex.shihanbainian.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class ShLoadMoreVIew extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return 0;
    }

    @Override
    protected int getLoadFailViewId() {
        return 0;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
