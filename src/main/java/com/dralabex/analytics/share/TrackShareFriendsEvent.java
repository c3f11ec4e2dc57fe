package com.dralabex.analytics.share;

/**
 * Describe:通过Share to Moments分享事件
 * */
public interface TrackShareFriendsEvent {
    /**
     * 通过 Share to Moments 分享出去。
     */
    Object shareFriendsClickEvent(String productId, String productName, String link, String source, double productPrice, String brandId,String brandName);
}
