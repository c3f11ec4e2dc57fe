// Stand-in for AnimatedPieView (com.razerdp.widget.animatedpieview), not served here: draws the
// config's slices as a pie (or a ring when a stroke width is set), sweeping them in on start() if
// asked, and raises the tapped slice, reporting it to the select listener.
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.util.List;

public class AnimatedPieView extends View {

    private AnimatedPieViewConfig config = new AnimatedPieViewConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float sweepProgress = 1f;
    private float floatAmount;
    private int selected = -1;
    /** The slice being raised or lowered. */
    private int floating = -1;
    private ValueAnimator sweepAnimator, floatAnimator;
    private final PieChartRender render = new PieChartRender();

    public AnimatedPieView(Context context) {
        super(context);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyConfig(AnimatedPieViewConfig pieConfig) {
        config = pieConfig;
        selected = -1;
        floating = -1;
        floatAmount = 0;
    }

    public void start() {
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
        }
        if (!config.animatePie) {
            sweepProgress = 1f;
            invalidate();
            return;
        }
        sweepAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        sweepAnimator.setInterpolator(config.interpolator);
        sweepAnimator.addUpdateListener(a -> {
            sweepProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        sweepAnimator.start();
    }

    public PieChartRender getPieChartRender() {
        return render;
    }

    public class PieChartRender {
        private final TouchHelper touchHelper = new TouchHelper();

        public TouchHelper getTouchHelper() {
            return touchHelper;
        }
    }

    public class TouchHelper {
        /** Raises the first slice and reports it, as a tap on it would. */
        public void defaultSel() {
            if (!config.data.isEmpty()) {
                select(0);
            }
        }
    }

    private double total() {
        double total = 0;
        for (IPieInfo info : config.data) {
            total += Math.max(0, info.getValue());
        }
        return total;
    }

    private void select(int index) {
        boolean up = index != selected;
        selected = up ? index : -1;
        floating = index;
        if (floatAnimator != null) {
            floatAnimator.cancel();
        }
        floatAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(up ? config.floatUpDuration : config.floatDownDuration);
        floatAnimator.addUpdateListener(a -> {
            floatAmount = up ? (float) a.getAnimatedValue() : 1f - (float) a.getAnimatedValue();
            invalidate();
        });
        floatAnimator.start();
        if (config.selectListener != null) {
            config.selectListener.onSelectPie(config.data.get(index), up);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!config.canTouch || config.data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            double distance = Math.hypot(dx, dy);
            if (distance <= radius && (config.strokeWidth <= 0 || distance >= radius - config.strokeWidth * 1.5f)) {
                double angle = Math.toDegrees(Math.atan2(dy, dx)) - config.startAngle;
                angle = ((angle % 360) + 360) % 360;
                double total = total();
                double start = 0;
                List<IPieInfo> data = config.data;
                for (int i = 0; i < data.size() && total > 0; i++) {
                    double sweep = Math.max(0, data.get(i).getValue()) / total * 360;
                    if (angle >= start && angle < start + sweep) {
                        select(i);
                        break;
                    }
                    start += sweep;
                }
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double total = total();
        if (total <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float raise = 6 * density;
        float stroke = config.strokeWidth;
        float labelRoom = config.drawText ? config.textSize * 2 : 0;
        float radius = Math.min(getWidth(), getHeight()) / 2f - raise - labelRoom - stroke / 2;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float start = config.startAngle;
        List<IPieInfo> data = config.data;
        for (int i = 0; i < data.size(); i++) {
            IPieInfo info = data.get(i);
            float sweep = (float) (Math.max(0, info.getValue()) / total * 360);
            float drawn = sweep * sweepProgress;
            float f = i == floating ? floatAmount : 0;
            paint.setColor(info.getColor());
            paint.setShadowLayer(config.floatShadowRadius * f * density, 0, 0, info.getColor());
            float r = radius + raise * f;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            float expand = config.floatExpandAngle * f;
            if (stroke > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                canvas.drawArc(oval, start - expand, drawn + expand * 2, false, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawArc(oval, start - expand, drawn + expand * 2, true, paint);
            }
            // Only the label text is drawn, at the slice's middle angle, without the guide line
            // and point that the library draws to each label.
            if (config.drawText && info.getDesc() != null && sweepProgress >= 1f) {
                double mid = Math.toRadians(start + sweep / 2);
                float tr = radius + stroke / 2 + raise + config.textSize;
                paint.setShadowLayer(0, 0, 0, 0);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(config.textSize);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(info.getDesc(), cx + (float) Math.cos(mid) * tr, cy + (float) Math.sin(mid) * tr, paint);
            }
            start += sweep;
        }
    }
}
