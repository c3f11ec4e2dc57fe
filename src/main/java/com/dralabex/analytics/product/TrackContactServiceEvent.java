package com.dralabex.analytics.product;

/**
 * Describe:联系客服事件
 * */
public interface TrackContactServiceEvent {
    /**
     * 商品详情中，点击联系客服事件
     */
    Object contactServiceClickEvent(String productId,String productName);
}
