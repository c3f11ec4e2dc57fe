// Stand-in for the Tencent player demo's TCLogReport (com.tencent.liteav.demo.play.net), not served here:
// it sends play statistics to Tencent's report server, which can't be reached from here, so nothing is sent.
package com.tencent.liteav.demo.play.net;

import android.content.Context;

public class TCLogReport {
    private static final TCLogReport INSTANCE = new TCLogReport();

    public static TCLogReport getInstance() {
        return INSTANCE;
    }

    public void setAppName(Context context) {
    }

    public void setPackageName(Context context) {
    }

    public void uploadLogs(String action, long usedTime, int fileId) {
    }
}
