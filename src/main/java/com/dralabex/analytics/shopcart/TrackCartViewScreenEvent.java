package com.dralabex.analytics.shopcart;

/**
 * Describe:浏览购物车事件
 * */
public interface TrackCartViewScreenEvent {
    /**
     * 底部购物车tab,用户点击底部菜单的“购物车”。电脑版，“我的购物车”
     */
    Object cartViewScreenEvent(String type);
}
