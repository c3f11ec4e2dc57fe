/*
 * Contract for reporting a dialog click, identified by id, name and type.
 */
package com.dralabex.analytics.main;

/**
 * 分类-弹窗ck
 */
public interface TrackDialogEvent {
    Object dialogClickEvent(String id, String name, String type);
}
