package com.dralabex.analytics.shopcart;

/**
 * Describe:转至购物车事件
 * */
public interface TrackCartEvent {
    /**
     * 1.进入购物车列表（底部Tab区域的点击事件）；
     * 2.点击“购物车”
     */
    Object cartClickEvent(String type);
}
