package com.dralabex.analytics.search;

/**
 * Describe:点击搜索事件
 * */
public interface TrackSearchBntEvent {
    /**
     * 搜索区域内，点击“搜索”搜索商品事件
     */
    Object searchBtnClickEvent(String keyword);
}
