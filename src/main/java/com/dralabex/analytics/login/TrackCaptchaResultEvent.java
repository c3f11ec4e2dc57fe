/*
 * Contract for reporting a verification-code request outcome: the captcha type plus a success
 * flag.
 */
package com.dralabex.analytics.login;

/**
 * 分类-请求验证码结果ck
 */
public interface TrackCaptchaResultEvent {
    Object captchaResultEvent(String captchaType, boolean resultSuccess);
}
