// Stand-in for the Tencent player demo's TCVideoQuality (com.tencent.liteav.demo.play.bean), not served
// here: one picture quality a stream offers.
package com.tencent.liteav.demo.play.bean;

public class TCVideoQuality {
    /** Index of the bitrate in the stream's list. */
    public int index;
    /** Name shown to the user. */
    public String title;
}
