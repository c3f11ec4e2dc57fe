/*
 * Contract for reporting an address selection; every argument, including isFirst, is passed as a
 * String.
 */
package com.dralabex.analytics.order;

/**
 * 分类-选择地址ck
 */
public interface TrackAddressSelectEvent {
    Object addressSelectClickEvent(String isFirst, String inClassify, String categoryId, String fromPage);
}
