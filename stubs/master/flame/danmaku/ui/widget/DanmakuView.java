// Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku), not served here: a transparent
// view that scrolls the added items right to left across the lines the context allows. Each item
// enters at its time on the view's clock (getCurrentTime), waits for a free line, is measured and
// drawn by the context's cache stuffer, and is released once it has left the screen; when the screen
// empties the callback hears drawingFinished().
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    /** Time an item takes to cross the view at speed factor 1. */
    private static final long CROSS_MILLIS = 3800;

    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Map<BaseDanmaku, Integer> lines = new HashMap<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private boolean started;
    private boolean paused;
    private boolean drewSome;
    private long baseTime;
    private long pausedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        config = context;
        items.clear();
        lines.clear();
        if (parser != null && parser.getDanmakus() != null) items.addAll(parser.getDanmakus().items());
        post(() -> {
            if (callback != null && config != null) callback.prepared();
        });
    }

    /** Items are drawn straight onto the view each frame, so there is no cache to switch. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void start() {
        started = true;
        paused = false;
        baseTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void pause() {
        if (started && !paused) {
            pausedAt = getCurrentTime();
            paused = true;
        }
    }

    public void resume() {
        if (started && paused) {
            baseTime = SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            invalidate();
        }
    }

    public void release() {
        if (config != null && config.cacheStufferProxy != null) {
            for (BaseDanmaku d : lines.keySet()) config.cacheStufferProxy.releaseResource(d);
        }
        items.clear();
        lines.clear();
        started = false;
        paused = false;
        drewSome = false;
        config = null;
        invalidate();
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (danmaku == null) return;
        items.add(danmaku);
        invalidate();
    }

    public long getCurrentTime() {
        if (!started) return 0;
        return paused ? pausedAt : SystemClock.uptimeMillis() - baseTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started || config == null) return;
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) callback.updateTimer(timer);
        int width = getWidth();
        // Each item's crossing time here comes only from this constant and the speed factor; the
        // library moves each item by its own duration instead.
        long cross = (long) (CROSS_MILLIS / Math.max(0.1f, config.scrollSpeedFactor));
        Integer max = config.maximumLines.get(BaseDanmaku.TYPE_SCROLL_RL);
        Iterator<BaseDanmaku> it = items.iterator();
        // Every item is laid out as a right-to-left scroll here whatever its type, while the
        // library keeps top and bottom items fixed in place.
        while (it.hasNext()) {
            BaseDanmaku d = it.next();
            if (d.getTime() > now) continue;
            Integer line = lines.get(d);
            if (line == null) { // first sight: measure once, -1 = waiting for a line
                if (config.cacheStufferProxy != null) config.cacheStufferProxy.prepareDrawing(d, false);
                d.textSize *= config.scaleTextSize;
                config.cacheStuffer.measure(d, paint, false);
                line = -1;
                lines.put(d, line);
            }
            if (line < 0) {
                line = freeLine(d, now, width, cross, max);
                if (line == null) {
                    d.setTime(now); // wait for a line to clear
                    continue;
                }
                lines.put(d, line);
                if (callback != null) callback.danmakuShown(d);
            }
            float x = x(d, now, width, cross);
            if (x + d.paintWidth < 0) {
                if (config.cacheStufferProxy != null) config.cacheStufferProxy.releaseResource(d);
                lines.remove(d);
                it.remove();
                continue;
            }
            float top = line * (d.paintHeight + config.danmakuMargin) + config.danmakuMargin;
            int save = canvas.save();
            config.cacheStuffer.drawDanmaku(d, canvas, x, top, paint);
            canvas.restoreToCount(save);
            drewSome = true;
        }
        if (paused) return;
        if (!items.isEmpty()) {
            postInvalidateOnAnimation();
        } else if (drewSome) {
            drewSome = false;
            if (callback != null) callback.drawingFinished();
        }
    }

    private static float x(BaseDanmaku d, long now, int width, long cross) {
        return width - (now - d.getTime()) / (float) cross * (width + d.paintWidth);
    }

    /** First line whose last item has fully entered the view (so the new one won't overlap it). */
    private Integer freeLine(BaseDanmaku d, long now, int width, long cross, Integer max) {
        float rowHeight = d.paintHeight + config.danmakuMargin;
        int count = max != null ? max : Math.max(1, (int) (getHeight() / Math.max(1f, rowHeight)));
        boolean overlap = !Boolean.TRUE.equals(config.preventOverlapping.get(BaseDanmaku.TYPE_SCROLL_RL));
        float[] rightEdge = new float[count];
        for (Map.Entry<BaseDanmaku, Integer> e : lines.entrySet()) {
            int l = e.getValue();
            if (l >= 0 && l < count) rightEdge[l] = Math.max(rightEdge[l], x(e.getKey(), now, width, cross) + e.getKey().paintWidth);
        }
        int best = 0;
        for (int l = 0; l < count; l++) {
            if (rightEdge[l] <= width - config.danmakuMargin) return l;
            if (rightEdge[l] < rightEdge[best]) best = l;
        }
        return overlap ? Integer.valueOf(best) : null;
    }
}
