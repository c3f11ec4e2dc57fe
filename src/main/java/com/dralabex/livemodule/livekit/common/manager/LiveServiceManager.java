/*
 * Starts and stops LivePlayerService as the app moves between background and foreground, with one
 * flag recording whether this instance started it. appInBackGround starts the service only while
 * the flag is clear. appInForeGround and stopSerivce stop it only when the flag is set. So
 * repeated background calls start nothing more, and a stop with no prior start is skipped.
 */
package com.dralabex.livemodule.livekit.common.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dralabex.livemodule.livekit.common.service.LivePlayerService;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;

public class LiveServiceManager {

    /**
     * Set before the start call and cleared before the stop call, so a failed stop still leaves
     * the flag cleared.
     */
    private boolean isStartService = false;

    private void startService(Context context) {
        isStartService = true;
        // On API 26 and above startForegroundService is used, because apps in the background there
        // may not start plain services.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, LivePlayerService.class));
        } else {
            context.startService(new Intent(context, LivePlayerService.class));
        }
    }

    public void stopSerivce(Context context) {
        if (null != context && isStartService) {
            isStartService = false;
            try {
                context.stopService(new Intent(context, LivePlayerService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * app界面切换
     * 关闭前台服务
     */
    public void appInForeGround(Context context) {
        if (null != context) {
            stopSerivce(context);
            LiveKitLog.onEDebugLog("关闭前台服务");
        }
    }

    /**
     * app界面切换
     * 打开前台服务
     */
    public void appInBackGround(Context context) {
        if (null != context && !isStartService) {
            startService(context);
            LiveKitLog.onEDebugLog("打开前台服务");
        }
    }
}
