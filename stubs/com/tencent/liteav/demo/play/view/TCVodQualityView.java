// Stand-in for the Tencent player demo's TCVodQualityView (com.tencent.liteav.demo.play.view), not served
// here: only its callback (a picture quality chosen) is used by the code.
package com.tencent.liteav.demo.play.view;

import com.tencent.liteav.demo.play.bean.TCVideoQuality;

public class TCVodQualityView {
    public interface Callback {
        void onQualitySelect(TCVideoQuality quality);
    }

    private TCVodQualityView() {
    }
}
