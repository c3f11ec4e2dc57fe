/*
 * Event name keys for a notification jump and a successful submit.
 */
package com.dralabex.livemodule.livekit.common.event;

public class LiveEventConfig {
    public static final String EVENT_JUMP_NOTIFICATION = "live_jump_notification";
    public static final String EVENT_SUBMIT_SUCCESS = "live_submit_success";
}
