// Stand-in for the Tencent beauty demo's BeautyParams (com.tencent.liteav.demo.beauty), not served here:
// the default touch-up levels, the same the code gives the pusher (style 0, level 5, white 3, ruddy 2).
package com.tencent.liteav.demo.beauty;

public class BeautyParams {
    public int mBeautyStyle = 0;
    public int mBeautyLevel = 5;
    public int mWhiteLevel = 3;
    public int mRuddyLevel = 2;
}
