/*
 * Declares one callback recording a coupon use tied to an order.
 */
package com.dralabex.analytics.product;

public interface TrackCouponUseEvent {
    Object couponUseClickEvent(String couponId,String couponName,
    String advertId,String orderId);
}
