package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose background and children are clipped to a rounded rectangle. setRadii takes the
 * eight radii of Path.addRoundRect (x and y of top-left, top-right, bottom-right, bottom-left),
 * e.g. {r, r, r, r, 0, 0, 0, 0} rounds only the top corners.
 */
public class CommonRoundLayout extends FrameLayout {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float[] radii = new float[8];

    public CommonRoundLayout(Context context) {
        this(context, null);
    }

    public CommonRoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setRadii(float[] radii) {
        this.radii = radii.clone();
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
