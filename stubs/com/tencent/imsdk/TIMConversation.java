// Stand-in for Tencent IM's TIMConversation (com.tencent.imsdk), not served here: Tencent's IM server
// can't be reached from here, so messages go round in this process (see TIMManager).
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** The group id, or the user id of a one-to-one chat. */
    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(this, msg, callback);
    }
}
