package com.dralabex.shihanbainian.businessmodule.homemodule.fragment;

public interface HomePageNewFragmentEventListener {
    /**
     * 刷新tab
     *
     * @param needScrollTop  是否需要滚动到顶部
     * @param forceToRefresh 是否强制刷新所有
     */
    void onRefreshTab(boolean needScrollTop, int tab, boolean forceToRefresh);

    /**
     * 刷新searchView
     */
    void onRefreshTopSearchView(String cycleHintWord, boolean needAnim);
}
