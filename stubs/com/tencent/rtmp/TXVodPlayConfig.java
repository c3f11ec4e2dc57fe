// Stand-in for Tencent LiteAV's TXVodPlayConfig (com.tencent.rtmp), not served here: holds the cache
// settings the code sets; the player stand-in downloads nothing, so it only keeps them.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    String cacheFolderPath;
    int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int count) {
        maxCacheItems = count;
    }
}
