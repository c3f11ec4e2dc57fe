/*
 * Receives what IMConnectManager reports: connection changes, chat texts, group and one-to-one
 * commands and debug lines. It also defines group member, big master, group destroyed, forced
 * offline and sig expired events. Sender name and avatar come from the envelope's data; for texts
 * the name falls back to the sender id.
 */
package com.dralabex.livemodule.livelib.im.manager;

import com.tencent.imsdk.TIMUserProfile;

import java.util.ArrayList;

/**
 * What IMConnectManager reports from the IM client. Message texts and data arrive already taken
 * out of the wire envelope (see LiveMessageType).
 */
public interface IMMessageListener {
    void onConnected();

    /**
     * After a logout that follows a successful login, IMConnectManager calls this with code 0 and
     * "logout".
     */
    void onDisconnected(int code, String desc);

    void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String text);

    void onGroupCustomMessage(String groupID, String userID, String userName, String userAvatar, String cmd, String message);

    void onC2CCustomMessage(String userID, String userName, String userAvatar, String cmd, String message);

    void onGroupDestroyed(String groupId);

    void onDebugLog(String msg);

    void onGroupMemberEnter(String groupId, ArrayList<TIMUserProfile> profiles);

    void onGroupMemberExit(String groupId, ArrayList<TIMUserProfile> profiles);

    void onBigMasterEnter(String groupId, TIMUserProfile profile);

    void onBigMasterExit(String groupId, TIMUserProfile profile);

    void onForceOffline();

    void onUserSigExpired();
}
