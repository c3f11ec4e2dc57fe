package com.dralabex.analytics.share;

/**
 * Describe:通过Wechat分享事件
 * */
public interface TrackShareWechatEvent {
    /**
     * 通过 Share to Wechat 分享出去。
     */
    Object shareWechatClickEvent(String productId, String productName, String link, String source, double productPrice, String brandId, String brandName);
}
