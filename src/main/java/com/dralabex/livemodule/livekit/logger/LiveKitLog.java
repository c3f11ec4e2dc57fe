/*
 * Debug logging for the live kit: onWDebugLog passes the text to LiveBaseLogs.makeLog under the
 * tag "LiveKit".
 */
package com.dralabex.livemodule.livekit.logger;

import com.dralabex.livemodule.livelog.LiveBaseLogs;

/**
 * 直播日志打印
 */
public class LiveKitLog {

    public static void onWDebugLog(String debugStr) {
        LiveBaseLogs.makeLog("LiveKit",debugStr);
    }

    public static void onEDebugLog(String debugStr) {

    }
}
