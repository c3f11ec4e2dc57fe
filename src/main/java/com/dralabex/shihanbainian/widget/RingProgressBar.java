/*
 * Draws a circular progress ring in two arcs: a full grey track, then a gold arc whose sweep is
 * proportional to progress. setProgress clamps the value and invalidates, so onDraw always works
 * with 0..100. onMeasure gives a 60dp default square, and onDraw fits the ring into the smaller
 * side, centered.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress, a percentage 0-100 (the income page
 * hands it the rate of "35.5%" as 35.5). Values outside are held at the ends.
 */
public class RingProgressBar extends View {

    private static final float MAX = 100f;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(Color.parseColor("#DFAE73"));
    }

    public void setProgress(float progress) {
        // Clamped to 0..100: 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(MAX, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrapped, the ring is 60dp across.
        int size = Math.round(60 * getResources().getDisplayMetrics().density);
        // resolveSize uses the 60dp size when unconstrained, at most the limit under AT_MOST, and
        // exactly the given size under EXACTLY.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by half the stroke keeps the stroke inside the view. At density 2 a
        // 120px square with a 12px stroke gives an oval from 6 to 114.
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // A start of -90° is the top of the ring; a progress of 35.5 sweeps 360 × 35.5 / 100 =
        // 127.8° clockwise.
        canvas.drawArc(oval, -90, 360 * progress / MAX, false, ringPaint);
    }
}
