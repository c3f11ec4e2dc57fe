package com.dralabex.analytics.product;

/**
 * Describe:购买商品事件
 * */
public interface TrackProductBuyEvent {
    /**
     * 购买按钮,商品详情中，立即购买弹窗里的购买按钮事件；
     */
    Object productBuyClickEvent(String productId, String productName, String shopId, String shopName,
                                String categoryId, String categoryName, double productPrice, double rrp
    ,String dropdownId, long quantity,String sizeId,String sizeColor);
}
