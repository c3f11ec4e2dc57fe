package com.dralabex.analytics.product;

/**
 * Describe:点击商铺事件
 * */
public interface TrackShopEvent {
    /**
     *
     * 商品详情中，点击商铺右侧弹出页面；
     * 搜索列表或分类列表中或收藏列表中，点击商铺event事件
     */
    Object shopClickEvent(String shopId, String shopName, String shopRegion, String shopCategoryId, String shopCategoryName, String buttonId,
                                 String buttonName,String buttonPosition);
}
