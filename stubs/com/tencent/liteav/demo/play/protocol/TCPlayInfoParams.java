// Stand-in for the Tencent player demo's TCPlayInfoParams (com.tencent.liteav.demo.play.protocol), not
// served here: what a play-info request to Tencent's server would name.
package com.tencent.liteav.demo.play.protocol;

public class TCPlayInfoParams {
    public int appId;
}
