package com.dralabex.analytics.search;

/**
 * Describe:点击搜索栏事件
 * */
public interface TrackSearchbarEvent {
    /**
     * 打开搜索栏或点击搜索栏的事件
     */
    Object searchbarClickEvent();
}
