/*
 * Logs in to the IM client, joins one room group, and sends and receives that room's messages.
 * initialize logs in and, on success, registers this object as the SDK's message listener.
 * jionGroup records the group id that every send needs, and quitGroup or unInitialize clears it.
 * Incoming messages pass from onNewMessages to dispatch, which reads the custom and text parts of
 * each message and routes it by envelope type to the single IMMessageListener. mConnected records
 * whether a login succeeded, so a later logout reports a disconnect only in that case.
 */
package com.dralabex.livemodule.livelib.im.manager;

import android.content.Context;

import com.dralabex.livemodule.livelib.common.LiveCallBack;
import com.dralabex.livemodule.livelib.im.msgenums.LiveMessageType;
import com.dralabex.livemodule.livelib.im.user.IMUserStorage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMMessagePriority;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import java.nio.charset.Charset;
import java.util.List;

/**
 * The live room's IM connection over the Tencent IM client: log in with the user id and sig kept
 * in IMUserStorage, join / quit the room's group, send and receive the room messages.
 * <p>
 * On the wire every room message carries a custom part with the JSON envelope
 * {"cmd": type, "data": {...}}. Type "CustomTextMsg" is a chat text (the text travels as a text
 * part, data holds userName / userAvatar); "CustomCmdMsg" / "CustomC2CCmdMsg" is a command whose data
 * holds userName, userAvatar, cmd and the command's own data. The user's own messages are not
 * reported back (the screen shows them when they are sent).
 */
public class IMConnectManager implements TIMMessageListener {

    /**
     * The same charset encodes the custom part when sending and decodes it in dispatch, so both
     * sides read the JSON alike.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Read each time an event arrives; while it is null, incoming messages and debug lines are
     * dropped.
     */
    private IMMessageListener mMessageListener;
    /**
     * Set only when a join succeeds; while it is null or empty, sendToGroup fails every send with
     * -1.
     */
    private String mGroupID;
    /**
     * Fallbacks for sendGroupTextMessage when the caller passes a null name or avatar; set by
     * setSelfProfile.
     */
    private String mSelfName;
    private String mSelfAvatar;
    /**
     * True from a successful login until a successful logout.
     */
    private boolean mConnected = false;

    /**
     * The IM client is process-wide; the context only ties the manager to the app.
     */
    public IMConnectManager(Context context) {
    }

    /**
     * May be set before or after initialize, but onConnected fires only if a listener is set when
     * the login succeeds.
     */
    public void setIMMessageListener(IMMessageListener listener) {
        mMessageListener = listener;
    }

    /**
     * Logs in with IMUserStorage's user id and sig. sdkAppID names the IM application.
     */
    public void initialize(int sdkAppID, final LiveCallBack callBack) {
        // The id and sig are read at call time, so IMUserStorage must already hold them before
        // initialize is called.
        final String userID = IMUserStorage.getInstance().getImUserID();
        String userSig = IMUserStorage.getInstance().getImUserSig();
        debugLog("[IM] login " + userID + " app " + sdkAppID);
        TIMManager.getInstance().login(userID, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                mConnected = false;
                if (callBack != null) {
                    callBack.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                mConnected = true;
                // Messages are listened for only after login succeeds; unInitialize removes the
                // listener again.
                TIMManager.getInstance().addMessageListener(IMConnectManager.this);
                if (callBack != null) {
                    callBack.onSuccess();
                }
                if (mMessageListener != null) {
                    mMessageListener.onConnected();
                }
            }
        });
    }

    /**
     * Stops listening and logs out.
     */
    public void unInitialize(final LiveCallBack callBack) {
        // The listener is removed and the group cleared before the logout result arrives. Sends
        // fail from then on, even if the logout itself fails.
        TIMManager.getInstance().removeMessageListener(this);
        mGroupID = null;
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                // Captured before the reset, so onDisconnected(0, "logout") fires only when this
                // logout ends a connection that had succeeded.
                boolean wasConnected = mConnected;
                mConnected = false;
                if (callBack != null) {
                    callBack.onSuccess();
                }
                if (wasConnected && mMessageListener != null) {
                    mMessageListener.onDisconnected(0, "logout");
                }
            }
        });
    }

    /**
     * The name and avatar the user's messages are sent with.
     */
    public void setSelfProfile(String userName, String avatarURL) {
        mSelfName = userName;
        mSelfAvatar = avatarURL;
    }

    /**
     * Joins with an empty request message. On success the new id replaces any earlier one, so
     * later sends go to the group joined last.
     */
    public void jionGroup(final String groupID, final LiveCallBack callBack) {
        TIMGroupManager.getInstance().applyJoinGroup(groupID, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                mGroupID = groupID;
                if (callBack != null) {
                    callBack.onSuccess(groupID);
                }
            }
        });
    }

    public void quitGroup(final String groupID, final LiveCallBack callBack) {
        TIMGroupManager.getInstance().quitGroup(groupID, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                // Quitting a group other than the joined one leaves mGroupID, and so the send
                // target, unchanged.
                if (groupID != null && groupID.equals(mGroupID)) {
                    mGroupID = null;
                }
                if (callBack != null) {
                    callBack.onSuccess(groupID);
                }
            }
        });
    }

    /**
     * A chat text to the joined group, shown under userName / headPic.
     */
    public void sendGroupTextMessage(String userName, String headPic, String text, LiveCallBack callBack) {
        // Builds the envelope {"cmd": NORMAL_GROUP_MESSAGE, "data": {"userName", "userAvatar"}}.
        // The chat text itself goes in a separate text part.
        JsonObject data = new JsonObject();
        // Only null falls back to the self profile; an empty name is sent as it is.
        data.addProperty("userName", userName != null ? userName : mSelfName);
        data.addProperty("userAvatar", headPic != null ? headPic : mSelfAvatar);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("cmd", LiveMessageType.NORMAL_GROUP_MESSAGE);
        envelope.add("data", data);

        // The custom part is added before the text part, but dispatch reads both wherever they sit
        // in the message.
        TIMMessage message = new TIMMessage();
        message.addElement(customElem(envelope.toString()));
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(text);
        message.addElement(textElem);
        sendToGroup(message, callBack);
    }

    /**
     * A command to the joined group; json is the whole envelope (cmd "CustomCmdMsg").
     */
    public void sendGroupCustomMessage(String json, TIMMessagePriority priority, LiveCallBack callBack) {
        TIMMessage message = new TIMMessage();
        // The json is sent unchecked, so the caller must build the full envelope that dispatch
        // expects.
        message.addElement(customElem(json));
        // With a null priority the message keeps the SDK's default priority.
        if (priority != null) {
            message.setPriority(priority);
        }
        sendToGroup(message, callBack);
    }

    private void sendToGroup(TIMMessage message, final LiveCallBack callBack) {
        // Before a join succeeds, or after quitGroup or unInitialize, nothing is sent and the
        // callback gets code -1 with a "not yet joined" text.
        if (mGroupID == null || mGroupID.length() == 0) {
            if (callBack != null) {
                callBack.onError(-1, "还未加入群组");
            }
            return;
        }
        // The conversation is looked up on every send from the current mGroupID.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, mGroupID)
                .sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) {
                            callBack.onError(code, desc);
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                    }
                });
    }

    private static TIMCustomElem customElem(String json) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(UTF8));
        return elem;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        // Each message is handled on its own, so one that fails to parse is logged and skipped
        // while the rest of the batch is still delivered.
        for (TIMMessage message : messages) {
            if (message.isSelf()) {
                continue;
            }
            try {
                dispatch(message);
            } catch (RuntimeException e) {
                debugLog("[IM] 消息解析失败:" + e.getMessage());
            }
        }
        return false;
    }

    /**
     * Reads the message's parts, works out group versus one-to-one from its conversation, and
     * calls the one listener method that matches the envelope type.
     */
    private void dispatch(TIMMessage message) {
        IMMessageListener listener = mMessageListener;
        if (listener == null) {
            return;
        }
        String text = null;
        JsonObject envelope = null;
        // If a message has several custom or text parts, the last of each kind wins.
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem instanceof TIMCustomElem && ((TIMCustomElem) elem).getData() != null) {
                // A custom part that is not a JSON object throws a RuntimeException here, which
                // onNewMessages catches and logs.
                envelope = new JsonParser().parse(new String(((TIMCustomElem) elem).getData(), UTF8)).getAsJsonObject();
            } else if (elem instanceof TIMTextElem) {
                text = ((TIMTextElem) elem).getText();
            }
        }
        boolean group = message.getConversation() != null
                && message.getConversation().getType() == TIMConversationType.Group;
        String groupID = group ? message.getConversation().getPeer() : null;
        String sender = message.getSender();

        String type = envelope != null ? string(envelope.get("cmd")) : null;
        // A missing or non-object data field becomes an empty object, so userName, userAvatar and
        // cmd come out null instead of throwing.
        JsonObject data = envelope != null && envelope.has("data") && envelope.get("data").isJsonObject()
                ? envelope.getAsJsonObject("data") : new JsonObject();
        String userName = string(data.get("userName"));
        String userAvatar = string(data.get("userAvatar"));

        // A message with no envelope is handled like a chat text. Texts are reported only from
        // group conversations that have a text part; the name falls back to the sender id.
        if (type == null || LiveMessageType.NORMAL_GROUP_MESSAGE.equals(type)
                || LiveMessageType.NORMAL_C2C_MESSAGE.equals(type)) {
            if (group && text != null) {
                listener.onGroupTextMessage(groupID, sender, userName != null ? userName : sender, userAvatar, text);
            }
        } else if (LiveMessageType.CUSTOM_GROUP_MESSAGE.equals(type) && group) {
            listener.onGroupCustomMessage(groupID, sender, userName, userAvatar, string(data.get("cmd")), string(data.get("data")));
        } else if (LiveMessageType.CUSTOM_C2C_MESSAGE.equals(type) && !group) {
            listener.onC2CCustomMessage(sender, userName, userAvatar, string(data.get("cmd")), string(data.get("data")));
        }
    }

    /**
     * A JSON string gives its text, any other value its JSON, a missing one null.
     */
    private static String string(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return element.getAsString();
        }
        return element.toString();
    }

    private void debugLog(String msg) {
        // Debug lines are lost while no listener is set, including the login line that initialize
        // writes.
        if (mMessageListener != null) {
            mMessageListener.onDebugLog(msg);
        }
    }
}
