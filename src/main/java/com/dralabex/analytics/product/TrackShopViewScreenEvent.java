package com.dralabex.analytics.product;

/**
 * Describe:浏览商铺
 * */
public interface TrackShopViewScreenEvent {
    /**
     * 包括两个页面的浏览
     * 1.商品详情中，点击商铺右侧弹出页面
     * 2.右下角，商铺的logo
     */
    Object shopViewScreenEvent(String shopId, String shopName, String shopCategoryId, String shopCategoryName, String shopRegion, String shopType);
}
