package com.dralabex.analytics.product;

/**
 * Describe:商品详情的TAB选项卡事件
 * */
public interface TrackProductDetailTabEvent {
    /**
     * 商品详情中，点击TAB预览商品详情事件；
     */
    Object productDetailTabClickEvent(String tabName);
}
