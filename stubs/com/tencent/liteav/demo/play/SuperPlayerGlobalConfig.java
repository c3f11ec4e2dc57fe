// Stand-in for the Tencent player demo's SuperPlayerGlobalConfig (com.tencent.liteav.demo.play), not
// served here: the player settings shared by all players.
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public int maxCacheItem = 5;
    public boolean enableHWAcceleration = true;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }
}
