/*
 * Page-view contract implemented by both lifecycle page-view aspects below, whose results are a
 * JSONObject or "-1".
 */
package com.dralabex.analytics.main;

/**
 * AOP 处理切面
 * 首页-进入页面
 */
public interface TrackPageViewScreenEvent {
    Object pageViewScreenEvent(String page_type, String page_title, String page_value, String pagePath, String live_status);
}
