// Stand-in for Tencent LiteAV's on-demand play listener (com.tencent.rtmp), not served here: the
// TXVodPlayer stand-in reports its events through it.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
