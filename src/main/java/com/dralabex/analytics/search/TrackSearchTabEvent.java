package com.dralabex.analytics.search;

/**
 * Describe:搜索区域内 TAB 选项卡事件
 * */
public interface TrackSearchTabEvent {
    /**
     * 点击搜索区域内的商品、商铺、网页、直播等选项卡
     */
    Object searchTabClickEvent(String tabName);
}
