/*
 * Contract for reporting a verification-code request, given the captcha type.
 */
package com.dralabex.analytics.login;

/**
 * 分类-请求验证码ck
 */
public interface TrackCaptchaEvent {
    Object captchaEvent(String captchaType);
}
