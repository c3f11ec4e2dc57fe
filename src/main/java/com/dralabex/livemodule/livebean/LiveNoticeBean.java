/*
 * One announcement with a single text content field, null if absent.
 */
package com.dralabex.livemodule.livebean;

import com.google.gson.annotations.SerializedName;

/**
 * 直播间公告
 */
public class LiveNoticeBean {
    @SerializedName("content")
    public String content;
}
