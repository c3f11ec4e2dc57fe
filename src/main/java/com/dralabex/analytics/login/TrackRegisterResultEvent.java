/*
 * Contract for reporting a registration outcome with phone, type, success flag, error message and
 * source.
 */
package com.dralabex.analytics.login;

/**
 * 分类-注册结果
 */
public interface TrackRegisterResultEvent {
    Object registerResultEvent(String phone, String registerType, boolean resultSuccess, String errorMessage, String source);
}
