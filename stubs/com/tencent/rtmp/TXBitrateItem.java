// Stand-in for Tencent LiteAV's TXBitrateItem (com.tencent.rtmp), not served here: one bitrate of a
// multi-bitrate stream; ordered by bitrate, lowest first.
package com.tencent.rtmp;

public class TXBitrateItem implements Comparable<TXBitrateItem> {
    public int index;
    public int width;
    public int height;
    public int bitrate;

    @Override
    public int compareTo(TXBitrateItem other) {
        return Integer.compare(bitrate, other.bitrate);
    }
}
