/*
 * Static log helpers for the live library; onWDebugLog forwards each message to
 * LiveBaseLogs.makeLog with "LiveLib" as the first argument.
 */
package com.dralabex.livemodule.livelib.logger;

import com.dralabex.livemodule.livelog.LiveBaseLogs;

/**
 * describe: livelib日志工具类
 */

public class LiveLibLog {
    public static void onWDebugLog(String msg) {
        LiveBaseLogs.makeLog("LiveLib", msg);
    }

    public static void onEDebugLog(String msg) {
    }
}
