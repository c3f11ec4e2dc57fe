package com.dralabex.analytics.product;

/**
 * Describe:点击收藏商铺
 * */
public interface TrackShopFavoriteEvent {
    /**
     *
     * 商品详情中，点击商铺右侧弹出页面，点击收藏商铺
     * 搜索列表或分类列表中或收藏列表中，点击商铺event事件
     */
    Object favoriteShopClickEvent(String shopId, String shopName,String status);
}
