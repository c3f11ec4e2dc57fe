/*
 * Contract for reporting a home bottom-tab click, given the tab name and type.
 */
package com.dralabex.analytics.main;

/**
 * 分类-进入首页影院子模块
 */
public interface TrackHomeBottomTabEvent {
    Object homeBottomTabClickEvent(String name, String type);
}
