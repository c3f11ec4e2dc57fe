// Stand-in for the Tencent player demo's TCVideoQualityUtil (com.tencent.liteav.demo.play.utils), not
// served here: names a bitrate by the shorter side of its picture.
package com.tencent.liteav.demo.play.utils;

import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.rtmp.TXBitrateItem;

public class TCVideoQualityUtil {
    public static TCVideoQuality convertToVideoQuality(TXBitrateItem item, int index) {
        TCVideoQuality quality = new TCVideoQuality();
        quality.index = item.index;
        int side = Math.min(item.width, item.height);
        if (side <= 0) {
            quality.title = "清晰度" + (index + 1);
        } else if (side <= 360) {
            quality.title = "流畅";
        } else if (side <= 540) {
            quality.title = "标清";
        } else if (side <= 720) {
            quality.title = "高清";
        } else {
            quality.title = "超清";
        }
        return quality;
    }
}
