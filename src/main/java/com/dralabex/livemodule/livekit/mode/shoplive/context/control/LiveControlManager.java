/*
 * Holds the per-room control flags of the shop live screen: permission and network checks, IM
 * connection and room membership, and display toggles such as the product box, banner, mirror and
 * recommend drawer. Each flag is a public field read and written directly. Most start false, while
 * isUserHiddenLy, isMirror and isShowRecommend start true and imState starts at connecting.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.context.control;

import android.support.annotation.IntDef;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description：控制相关
 */
public class LiveControlManager {

    //im状态
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LIVE_IM_CONNECTING, LIVE_IM_SUCCESS, LIVE_IM_FAILED})
    public @interface LiveKitIMState {
    }

    /**
     * Values of imState named by the LiveKitIMState annotation; its retention is source only, so
     * it is absent at runtime and any int can still be stored.
     */
    public static final int LIVE_IM_CONNECTING = 0;
    public static final int LIVE_IM_SUCCESS = 1;
    public static final int LIVE_IM_FAILED = 2;

    /*是否已检查权限*/
    @SerializedName("isCheckPermission")
    public boolean isCheckPermission = false;

    /*是否强制关闭非WIFI*/
    @SerializedName("isAllowWifi")
    public boolean isAllowWifi = false;

    /*是否连接imServer*/
    @SerializedName("isConnected")
    public boolean isConnected = false;

    /*是否已加入IM房间*/
    @SerializedName("isJoinRoom")
    public boolean isJoinRoom = false;

    /*是否已发送上线信息*/
    @SerializedName("isSendJoinMsg")
    public boolean isSendJoinMsg = false;

    /*IM连接状态*/
    @LiveKitIMState
    @SerializedName("imState")
    public int imState = LiveControlManager.LIVE_IM_CONNECTING;

    /*预览模式*/
    @SerializedName("isPreView")
    public boolean isPreView = false;

    /*是否正在点赞*/
    @SerializedName("isLiking")
    public boolean isLiking = false;

    /*是否显示产品盒子*/
    @SerializedName("isShowBox")
    public boolean isShowBox = false;

    /*是否用户手动隐藏宝贝*/
    @SerializedName("isUserHiddenLy")
    public boolean isUserHiddenLy = true;

    /*是否正在播放宝贝横幅*/
    @SerializedName("isShowBanner")
    public boolean isShowBanner = false;

    /*是否有中奖通知*/
    @SerializedName("isShowWinNotice")
    public boolean isShowWinNotice = false;

    /*用户主动离开*/
    @SerializedName("isUserLeave")
    public boolean isUserLeave = false;

    /*是否镜像*/
    @SerializedName("isMirror")
    public boolean isMirror = true;

    /*是否显示底部抽屉*/
    @SerializedName("isShowRecommend")
    public boolean isShowRecommend = true;
}
