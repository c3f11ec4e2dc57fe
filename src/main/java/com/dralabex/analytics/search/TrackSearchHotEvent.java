package com.dralabex.analytics.search;

/**
 * Describe:网站的热门搜索和热门标签事件
 * */
public interface TrackSearchHotEvent {
    /**
     * 搜索区域内，点击网站的热门搜索和热门标签“关键字”事件
     */
    Object searchHotClickEvent(boolean isHotLabel, String keyword, String categoryId, String categoryName, String scene);
}
