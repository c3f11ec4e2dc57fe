package com.dralabex.analytics.shopcart;

/**
 * Describe:添加到购物车事件
 * */
public interface TrackCartAddEvent {
    /**
     * 在商品详情页面点击图标添加到购物车事件；
     * 在立即购买弹窗页“加入购物车”事件。
     */
    Object cartAddClickEvent(String productId, String productName, String shopId, String shopName,
                             String categoryId, String categoryName, String categoryPosition,
                             double productPrice, double rrp,String dropdownId, long quantity,
                             String sizeId,String sizeColor);
}
