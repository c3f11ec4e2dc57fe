/*
 * Contract for reporting a themed-topic click with id, name, target URL and type.
 */
package com.dralabex.analytics.main;

/**
 * 点击分类icon
 * 分类-点击专题
 */
public interface TrackThematicEvent {
    Object thematicClickEvent(String id, String name, String url, String type);
}
