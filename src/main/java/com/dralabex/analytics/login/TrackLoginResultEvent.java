/*
 * Contract for reporting a login outcome: login type, success flag, phone and failure message.
 */
package com.dralabex.analytics.login;

/**
 * 分类-登入结果
 */
public interface TrackLoginResultEvent {
    Object loginResultEvent(String loginType, boolean resultSuccess, String phone, String failMsg);
}
