// Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served here: the view's events.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public final class DrawHandler {
    private DrawHandler() {
    }

    public interface Callback {
        /** prepare() finished; the view can start. */
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        /** Every item has scrolled off (sent each time the screen empties). */
        void drawingFinished();
    }
}
