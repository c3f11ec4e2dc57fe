package com.dralabex.analytics.product;

/**
 * Describe:商品详情页面浏览事件
 * */
public interface TrackProductDetailViewScreenEvent {
    /**
     * 全屏浏览商品详情事件；
     */
    Object productDetailViewScreenEvent(String productId, String productName, String shopId, String shopName,
                                        String categoryId, String categoryName, String categoryPosition,
                                        double productPrice, double rrp,double productDiscount,double productVipPrice,
                                        String currency,String creditPoint ,String hasCoupon,String hasGroupBuy);
}
