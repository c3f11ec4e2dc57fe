package com.dralabex.analytics.product;

/**
 * Describe:商品宣传事件，包括优惠、促销事件
 * */
public interface TrackProductPromotionEvent {
    /**
     * 在商品详情页面，点击图片浏览时事件
     */
    Object productPromotionClickEvent(String bannerId, String bannerName, String bannerImageUrl, String creativeName, String promoProductId,
                                      String promoProductName, String promoProductImageUrl);
}
