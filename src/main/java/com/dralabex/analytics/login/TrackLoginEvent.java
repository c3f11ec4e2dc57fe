/*
 * Contract for reporting a login click; takes no arguments and returns Object.
 */
package com.dralabex.analytics.login;

/**
 * 分类-登入ck
 */
public interface TrackLoginEvent {
    Object loginClickEvent();
}
