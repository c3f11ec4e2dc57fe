/*
 * Single-method callback that answers yes or no and takes no input.
 */
package com.dralabex.analytics;

/******************************************
 类说明: 检测是否已经发送过用户ID
 *****************************************/
public interface TrackLoginUserId {
    boolean loginUserId();
}
