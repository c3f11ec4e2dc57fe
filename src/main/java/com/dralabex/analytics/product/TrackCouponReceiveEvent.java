/*
 * Declares one callback that records a coupon-receive click from coupon identity, amounts,
 * validity dates, channels and scope strings.
 */
package com.dralabex.analytics.product;

public interface TrackCouponReceiveEvent {
    Object couponReceiveClickEvent(String couponId,String couponName,String advertId,double amount,double minAmount,
                                   String startDate,String endDate,String channels, String categorys,String applicableScope,
                                   String excludedScope,String includeProducts);
}
