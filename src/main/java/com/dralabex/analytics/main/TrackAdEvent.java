/*
 * Contract for reporting an ad click with its id, name, type, source, page fields and business
 * URL.
 */
package com.dralabex.analytics.main;

/**
 * 分类-折页ck
 */
public interface TrackAdEvent {
    Object adClickEvent(String id, String name, String type, String source, String page_type, String page_title, String businessUrl);
}
