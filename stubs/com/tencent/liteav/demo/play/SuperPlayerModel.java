// Stand-in for the Tencent player demo's SuperPlayerModel (com.tencent.liteav.demo.play), not served
// here: what SuperPlayerView.playWithModel plays.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public int appId;
    public String url;
}
