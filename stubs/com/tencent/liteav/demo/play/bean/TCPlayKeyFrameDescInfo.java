// Stand-in for the Tencent player demo's TCPlayKeyFrameDescInfo (com.tencent.liteav.demo.play.bean), not
// served here: a marked point of a video.
package com.tencent.liteav.demo.play.bean;

public class TCPlayKeyFrameDescInfo {
    /** Seconds from the start. */
    public float time;
    public String content;
}
