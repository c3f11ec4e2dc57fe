/*
 * Mutable playback flags shared through LivePlayBackContext.getControl: whether Wi-Fi playback is
 * allowed and whether the user chose to leave. Both start false.
 */
package com.dralabex.livemodule.livekit.mode.playback.context.control;

import com.google.gson.annotations.SerializedName;

/**
 * 直播间通用状态
 */
public class LivePlayBackControlManager {
    @SerializedName("isAllowWifi")
    public boolean isAllowWifi =false;//是否允许wifi播放,默认不允许
    //用户是否主动离开
    @SerializedName("isUserLeave")
    public boolean isUserLeave=false;

}
