/*
 * Contract for reporting submitted order products: a page type plus the order's
 * SOrderProductsBean.
 */
package com.dralabex.analytics.order;

import com.dralabex.baselibrary.bean.order.SOrderProductsBean;

/**
 * 分类-提交订单商品列表
 */
public interface TrackOrderSubmitProductEvent {
    Object orderSubmitProductEvent(String pageType, SOrderProductsBean sOrderProductsBean);
}
