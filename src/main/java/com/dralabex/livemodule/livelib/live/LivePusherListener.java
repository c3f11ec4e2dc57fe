/*
 * Callback contract for a live stream pusher. Listeners receive network status bundles, a success
 * notice, or a failure with an error reason, and LivePusherErrorReason maps each reason to a
 * negative integer code.
 */
package com.dralabex.livemodule.livelib.live;

import android.os.Bundle;

public interface LivePusherListener {
    void onPushNetStatus(Bundle bundle);

    void onPusherError(LivePusherErrorReason livePusherErrorReason, String error);

    void onPusherSuccess();


    enum LivePusherErrorReason {
        PUSH_ERR_OPEN_FAIL(-1),
        ERROR_PUSH(-2),
        ERROR_LICENSE_INVALID(-3),
        PUSH_ERR_OPEN_CAMERA_FAIL(-4),
        PUSH_ERR_OPEN_MIC_FAIL(-5),
        PUSH_ERR_NET_DISCONNECT(-6),
        PUSH_ERR_SCREEN_CAPTURE_START_FAILED(-7);


        private int value;

        LivePusherErrorReason(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans the constants in order. An unknown code such as 0 or -8 returns null instead of
         * throwing.
         */
        public static LivePusherErrorReason valueOf(int value) {
            for (LivePusherErrorReason reason : values())
                if (reason.value == value) return reason;
            return null;
        }
    }
}
