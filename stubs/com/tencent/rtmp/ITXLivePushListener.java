// Stand-in for Tencent LiteAV's push listener (com.tencent.rtmp), not served here: the TXLivePusher
// stand-in reports through it that no camera is available.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
