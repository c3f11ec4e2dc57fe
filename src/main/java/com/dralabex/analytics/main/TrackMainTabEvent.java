/*
 * Contract for reporting a main-tab click, identified only by its tab type.
 */
package com.dralabex.analytics.main;

/**
 * 主tab的click
 */
public interface TrackMainTabEvent {
    Object mainTabClickEvent(String tabType);
}
