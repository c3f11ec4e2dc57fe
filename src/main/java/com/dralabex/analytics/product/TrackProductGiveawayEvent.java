package com.dralabex.analytics.product;

/**
 * Describe:商品宣传事件，包括优惠、促销事件
 * */
public interface TrackProductGiveawayEvent {
    /**
     * 在商品详情页面，优惠活动（商品全场满减、商品的赠品）
     */
    Object productGiveawayClickEvent(String advertId, String advertName, String advertImageUrl, String advertType, String productId, String productName,
                                     String productImageUrl);
}
