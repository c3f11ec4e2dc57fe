package com.dralabex.livemodule.livekit.core;

/**
 * Why LiveKitManager could not open a live page.
 */
public enum LiveKitErrorEnum {
    LOGIN_ERROR,//未登录
    PERMISSION_ERROR//没有音视频权限
}
