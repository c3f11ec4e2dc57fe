/*
 * A marker event with no payload; subscribers react to its type alone.
 */
package com.dralabex.middlelib.eventbus.event;

/**
 * 同意隐私政策，开启SDK
 *
 */
public class AgreePrivacyEvent {

    public static final String TAG = "AgreePrivacyEvent";

}
