package com.dralabex.analytics.shopcart;

/**
 * Describe:购物车结算提交的 商品 事件
 * */
public interface TrackCartSettleAccountsProductEvent {
    /**
     * 在购物车页面，按“去结算”向后端提交该商品信息（如果一起提交多个商品，请分别触发该事件，SKU、单品，或开放平台的商品信息）；
     */
    Object cartSettleAccountsProductClickEvent(String productId, String productName, double productPrice,
                                               String shopId, String shopName, long quantity,
                                               String dropdownId, String brandId, String brandName,
                                               String sizeId, String sizeColor);
}
