package com.dralabex.analytics.search;

/**
 * Describe:搜索历史列表事件
 * */
public interface TrackSearchHistoryEvent {
    /**
     * 搜索区域内，点击历史搜索列表的“关键字”事件
     */
    Object searchHistoryClickEvent(String keyword);
}
