// Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served here: one danmaku item.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public final int type;
    public CharSequence text;
    public int index;
    public int padding;
    public int priority;
    public float textSize;
    public int textColor;
    public Object tag;
    /** Measured box, set by the cache stuffer's measure(). */
    public float paintWidth;
    public float paintHeight;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    /** Time on the view's clock (ms) at which the item enters. */
    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
