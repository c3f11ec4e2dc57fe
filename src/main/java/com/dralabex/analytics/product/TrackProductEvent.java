package com.dralabex.analytics.product;

/**
 * Describe:商品点击事件
 */
public interface TrackProductEvent {
    /**
     * 商品点击：来源页面、模块、位置，商品与店铺，三级分类，搜索词与广告
     */
    Object productClickEvent(String productType, String productSourcePageId, String productSourcePage, String productSourceModule,
                             String productSourceElement, String position, String productId, String productName, double line_price,
                             double price, String shopId, String shopName, String firstClassifyId, String firstClassifyName,
                             String secondClassifyId, String secondClassifyName, String thirdClassifyId, String thirdClassifyName,
                             String keyWord, String keyWordType, String adId, String adName);
}
