// Stand-in for Tencent LiteAV's TXBeautyManager (com.tencent.liteav.beauty), not served here: there is
// no camera image to touch up, so it keeps the levels set.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    int beautyStyle;
    float beautyLevel;
    float whitenessLevel;
    float ruddyLevel;

    public void setBeautyStyle(int style) {
        beautyStyle = style;
    }

    public void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(float level) {
        whitenessLevel = level;
    }

    public void setRuddyLevel(float level) {
        ruddyLevel = level;
    }
}
