package com.dralabex.analytics.search;

/**
 * Describe:搜索查询结果
 * */
public interface TrackSearchResultEvent {
    /**
     * 通过搜索关键字显示出的搜索结果列表
     */
    Object searchResultEvent(String keyword, String searchMode, String advertId, long resultNumber, long timeConsuming);
}
