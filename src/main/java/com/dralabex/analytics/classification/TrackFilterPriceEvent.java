/*
 * Contract for reporting a price-filter click with the chosen minimum and maximum price.
 */
package com.dralabex.analytics.classification;

/**
 * 分类-价格筛选ck
 */
public interface TrackFilterPriceEvent {
    Object filterPriceClickEvent(double minPrice, double maxPrice);
}
