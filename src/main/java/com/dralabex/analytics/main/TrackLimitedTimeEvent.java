/*
 * Contract for reporting a limited-time click with activity and product ids and names.
 */
package com.dralabex.analytics.main;

/**
 * 分类-进入首页-主会场
 */
public interface TrackLimitedTimeEvent {
    Object limitedTimeClickEvent(String activityId, String activityName, String productId, String productName);
}
