// Stand-in for Tencent IM's TIMManager (com.tencent.imsdk), not served here: Tencent's IM server can't be
// reached from here, so the client runs an in-process loop. Log-in is taken locally (the user sig isn't
// checked); a message sent to a group the logged-in user has joined, or to that user, reaches the message
// listeners set here. Results and messages are posted on the main Looper.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TIMManager {
    /** Codes this stand-in answers with. */
    private static final int ERR_NOT_LOGGED_IN = 6014;
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> listeners = new ArrayList<>();
    private final Set<String> joinedGroups = new HashSet<>();
    private String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized void login(String identifier, String userSig, TIMCallBack callback) {
        if (identifier == null || identifier.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "identifier is empty");
            return;
        }
        loginUser = identifier;
        // Joined groups are forgotten on every log-in and log-out, so a user must join again
        // before sending to a group, while on Tencent's server group membership outlasts the
        // session.
        joinedGroups.clear();
        succeed(callback);
    }

    public synchronized void logout(TIMCallBack callback) {
        loginUser = null;
        joinedGroups.clear();
        succeed(callback);
    }

    /** The logged-in user's id, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /**
     * Any non-empty group id is joined at once, with no check that the group exists and no join
     * rule, while on Tencent's server the group must exist and its join option decides.
     */
    synchronized void joinGroup(String groupId, TIMCallBack callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
        } else if (groupId == null || groupId.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "group id is empty");
        } else {
            joinedGroups.add(groupId);
            succeed(callback);
        }
    }

    synchronized void quitGroup(String groupId, TIMCallBack callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
        } else if (!joinedGroups.remove(groupId)) {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of " + groupId);
        } else {
            succeed(callback);
        }
    }

    synchronized void send(TIMConversation conversation, final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        final boolean group = conversation.getType() == TIMConversationType.Group;
        if (loginUser == null) {
            failValue(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (group && !joinedGroups.contains(conversation.getPeer())) {
            failValue(callback, ERR_NOT_GROUP_MEMBER, "not a member of " + conversation.getPeer());
            return;
        }
        msg.sender = loginUser;
        msg.conversation = conversation;
        final boolean delivered = group || conversation.getPeer().equals(loginUser);
        final List<TIMMessageListener> targets = new ArrayList<>(listeners);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(msg);
                }
                if (delivered) {
                    List<TIMMessage> messages = Collections.singletonList(msg);
                    for (TIMMessageListener listener : targets) {
                        if (listener.onNewMessages(messages)) {
                            break;
                        }
                    }
                }
            }
        });
    }

    private static void succeed(final TIMCallBack callback) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    private static void fail(final TIMCallBack callback, final int code, final String desc) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(code, desc);
                }
            });
        }
    }

    private static void failValue(final TIMValueCallBack<?> callback, final int code, final String desc) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(code, desc);
                }
            });
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
