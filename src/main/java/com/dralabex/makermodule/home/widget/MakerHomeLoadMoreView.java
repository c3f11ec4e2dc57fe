/*
 * Tells the adapter library's load-more footer which layout to inflate and which view ids inside
 * it stand for the loading, failed and ended states. The library shows one of those views at a
 * time, according to the load state.
 */
package com.dralabex.makermodule.home.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dralabex.makermodule.R;

/**
 * 创客首页列表底部加载更多
 */
public class MakerHomeLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_maker_home_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.mh_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.mh_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.mh_load_more_end;
    }
}
