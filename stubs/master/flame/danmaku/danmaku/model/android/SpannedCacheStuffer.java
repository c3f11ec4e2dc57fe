// Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served here: plain one-line text with
// padding on every side, an optional dark outline, no background.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer extends BaseCacheStuffer {

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        paint.setTextSize(danmaku.textSize);
        String text = String.valueOf(danmaku.text);
        danmaku.paintWidth = paint.measureText(text) + 2 * danmaku.padding;
        danmaku.paintHeight = paint.getFontMetrics(null) + 2 * danmaku.padding;
    }

    @Override
    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        // The outline here is always black and 3 wide, whereas the library takes its colour from
        // the item's textShadowColor and its width from the context's stroke style.
        Paint stroke = new Paint(paint);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(3);
        stroke.setColor(Color.BLACK);
        canvas.drawText(lineText, left + danmaku.padding, baseline(danmaku, top, paint), stroke);
    }

    @Override
    public void drawText(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, TextPaint paint) {
        paint.setColor(danmaku.textColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(lineText, left + danmaku.padding, baseline(danmaku, top, paint), paint);
    }

    @Override
    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }

    private static float baseline(BaseDanmaku danmaku, float top, Paint paint) {
        return top + danmaku.paintHeight / 2 - (paint.ascent() + paint.descent()) / 2;
    }
}
