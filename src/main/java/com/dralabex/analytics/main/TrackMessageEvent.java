/*
 * Contract for reporting entry to the message centre; takes no arguments.
 */
package com.dralabex.analytics.main;

/**
 * 分类-进入消息中心
 */
public interface TrackMessageEvent {
    Object messageClickEvent();
}
