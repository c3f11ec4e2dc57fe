// Stand-in for the Tencent player demo's TCPlayImageSpriteInfo (com.tencent.liteav.demo.play.bean), not
// served here: where a video's preview thumbnails are.
package com.tencent.liteav.demo.play.bean;

import java.util.List;

public class TCPlayImageSpriteInfo {
    public List<String> imageUrls;
    public String webVttUrl;
}
