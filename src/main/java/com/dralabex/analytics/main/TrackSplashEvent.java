/*
 * Contract for reporting a splash-screen click, by id, name and type.
 */
package com.dralabex.analytics.main;

/**
 * 分类-点击启动页
 */
public interface TrackSplashEvent {
    Object splashClickEvent(String id, String name, String type);
}
