/*
 * Delivers a live room's chat texts, room and one-to-one commands, audience joins and leaves, and
 * a system logout to the screen. Each message callback carries the sender's id, name and avatar. A
 * command callback also carries its cmd and the command's message data.
 */
package com.dralabex.livemodule.livelib.core.protocol;

import com.dralabex.livemodule.livebean.userinfo.LiveAudienceInfo;

/**
 * Room events LiveLibManager passes up, on the main thread.
 */
public interface LiveLibRoomListener {
    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message);

    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message);

    void onRecvC2CCustomMsg(String userID, String userName, String userAvatar, String cmd, String message);

    void onAudienceEnter(LiveAudienceInfo audienceInfo);

    void onAudienceExit(LiveAudienceInfo audienceInfo);

    void onSystemLogout();
}
