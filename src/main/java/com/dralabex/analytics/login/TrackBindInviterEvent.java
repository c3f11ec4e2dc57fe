/*
 * Contract for reporting an inviter-binding attempt, with the inviter's details and whether
 * binding succeeded.
 */
package com.dralabex.analytics.login;

/**
 * 分类-绑定邀请人ck
 */
public interface TrackBindInviterEvent {
    Object bindInviterEvent(String inviterId, String inviterPhone, String inviterName, String inviterNick, boolean isBindSuccess);
}
