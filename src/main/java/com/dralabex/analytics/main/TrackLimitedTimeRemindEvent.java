/*
 * Contract for reporting a limited-time reminder click, given an id and a name.
 */
package com.dralabex.analytics.main;

/**
 * 分类-点击限时提醒ck
 */
public interface TrackLimitedTimeRemindEvent {
    Object limitedTimeRemindClickEvent(String id, String name);
}
