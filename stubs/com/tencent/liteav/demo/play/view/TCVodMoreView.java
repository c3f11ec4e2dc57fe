// Stand-in for the Tencent player demo's TCVodMoreView (com.tencent.liteav.demo.play.view), not served
// here: only its callback (speed, mirror and hardware decoding choices) is used by the code.
package com.tencent.liteav.demo.play.view;

public class TCVodMoreView {
    public interface Callback {
        void onSpeedChange(float speedLevel);

        void onMirrorChange(boolean isMirror);

        void onHWAcceleration(boolean isAccelerate);
    }

    private TCVodMoreView() {
    }
}
