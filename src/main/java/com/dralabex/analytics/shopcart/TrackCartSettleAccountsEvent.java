package com.dralabex.analytics.shopcart;

/**
 * Describe:购物车结算提交事件
 * */
public interface TrackCartSettleAccountsEvent {
    /**
     * 在购物车页面，按“去结算”向后端提交所有的商品信息；
     */
    Object cartSettleAccountsClickEvent(double cartPrice, long goodsSum,
                                               double cartDiscount);
}
