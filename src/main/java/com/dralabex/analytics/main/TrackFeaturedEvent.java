/*
 * Contract for reporting a click in a featured module, by id, name and type.
 */
package com.dralabex.analytics.main;

/**
 * 分类-进入首页-特惠模块ck
 */
public interface TrackFeaturedEvent {
    Object featuredClickEvent(String id, String name, String type);
}
