/*
 * Contract for reporting entry to the login page; takes no arguments.
 */
package com.dralabex.analytics.login;

/**
 * 分类-进入登入页面ck
 */
public interface TrackLoginIntoEvent {
    Object loginIntoEvent();
}
