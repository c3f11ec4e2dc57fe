/*
 * Declares the live-room service a presenter drives, covering both broadcasting (pushing a stream
 * and creating a room) and watching (pulling a stream and entering a room). It also covers camera
 * controls, beauty settings and IM messages sent to the room group. Callers re-bind pusher and
 * player listeners through it, switch the pull URL, and reconnect the push, pull or IM channel
 * after a drop. The three boolean methods return a flag for the requested camera setting rather
 * than only applying it. The methods need no fixed call order, but a pull must be running before
 * it can be paused or resumed.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.liveservice.protocol;

import android.graphics.Bitmap;

import com.dralabex.livemodule.livelib.core.protocol.callback.LiveSendMsgCallBack;
import com.dralabex.livemodule.livelib.live.LivePlayerListener;
import com.dralabex.livemodule.livelib.live.LivePusherListener;
import com.tencent.imsdk.TIMMessagePriority;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public interface LiveServiceProtocol {

    //====================================== 开播业务 Start ===================================================

    //设置默认美颜调参值
    void lvServiceSetDefaultBeautyConfig();

    //获取美颜参数配置
    TXBeautyManager getBeautyManager();

    //开始推流
    void lvServicePushAndCreateRoom(String playUrl, String title, String roomId);

    //重新开始一次推流
    void lvServiceReconnectPushVideo(final String playUrl, final String roomId);

    //当前镜头位置下是否支持缩放
    boolean lvServiceSetZoom(int distance);

    //是否支持开启镜像
    boolean lvServiceSetMirror(boolean isMirror);

    //是否支持开启闪光灯
    boolean lvServiceEnableTorch(boolean isTorch);

    //设置显示的背景图片
    void lvServiceSetCameraMuteImage(Bitmap bitmap);

    //设置显示的背景图片资源
    void lvServiceSetCameraMuteImage(int localId);

    // 切换摄像头
    void lvServiceSwitchCamera();

    //开启本地摄像头预览
    void lvServiceStartLocalPreview(boolean front, TXCloudVideoView txCloudVideoView);

    //结束推流
    void lvServiceStopLocalPreview();

    // 代理绑定推流器回调
    void lvServiceReBindPushListener(LivePusherListener pusherListener);

    //发送主播进入房间自定义Json 消息
    void lvServiceSendEnterCustomMessage();

    //发送点赞自定义Json 消息
    void lvServiceSendLikeCustomMessage();

    // 发送群消息
    void lvServiceSendGroupMessage(String msg);

    /**
     * Sends a message object of the caller's choosing under the given id and IM priority, with a
     * callback for the send result. The enter, like and group-text senders above fix the payload;
     * this one leaves payload and priority to the caller.
     */
    void lvServiceSendCustomMessage(String id,Object message,TIMMessagePriority timMsgPriority,LiveSendMsgCallBack mCallBack);

    //结束直播
    void lvServiceExitRoom();

    //开始拉流
    void lvServicePullAndEnterRoom(String pullVideoUrl, String roomId,TXCloudVideoView txCloudVideoView);

    //重新开始一次拉流
    void lvServiceReconnectPullVideo(final String pullVideoUrl, final String roomId,TXCloudVideoView txCloudVideoView);

    //重新开始一次im通道，回流群消息
    void lvServiceReconnectIM(final int type);

    //暂停拉流
    void lvServicePullVideoPause();

    //恢复拉流
    void lvServicePullVideoResume();

    // 拉流代理监听需要重新绑定
    void lvServiceReBindPlayListener(LivePlayerListener pullListener);

    //====================================== 开播业务 End ===================================================

    void lvServiceChangePullUrl(String pullUrl);
}
