/*
 * A marker event with no payload; subscribers react to its type alone.
 */
package com.dralabex.middlelib.eventbus.event;

public class LoginSuccessEvent {

    public static final String TAG = "LoginSuccessEvent";

}
