// Stand-in for Tencent LiteAV's live play listener (com.tencent.rtmp), not served here: the live player
// stand-in reports its events through it.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
