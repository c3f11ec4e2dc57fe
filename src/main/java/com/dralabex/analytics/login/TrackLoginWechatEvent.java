/*
 * Contract for a second no-argument login click event, separate from TrackLoginEvent.
 */
package com.dralabex.analytics.login;

/**
 * 分类-点击微信登入ck
 */
public interface TrackLoginWechatEvent {
    Object loginWechatClickEvent();
}
