/*
 * A marker event with no payload; subscribers react to its type alone.
 */
package com.dralabex.middlelib.eventbus.event;

/**
 * 刷新投诉管理列表
 *
 */
public class ComplaintRefreshEvent {

    public static final String TAG = "ComplaintRefreshEvent";

}
