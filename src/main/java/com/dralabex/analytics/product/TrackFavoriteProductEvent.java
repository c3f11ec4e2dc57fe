package com.dralabex.analytics.product;

/**
 * Describe:收藏商品事件
 * */
public interface TrackFavoriteProductEvent {
    /**
     * 商品详情中，右上角收藏事件
     */
    Object favoriteProductClickEvent(String productId, String productName, String shopId, String shopName,
                                     String categoryId, String categoryName, String categoryPosition,
                                     double productPrice, double rrp);
}
