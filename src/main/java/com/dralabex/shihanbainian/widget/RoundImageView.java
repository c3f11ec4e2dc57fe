package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.dralabex.shihanbainian.R;

/**
 * Image view whose bound and border paths are rounded rectangles. The corner radius is in pixels
 * and defaults to 10 when no styleable value is given.
 */
public class RoundImageView extends HoverImageView {
    private float mRadius = 10;

    /**
     * This constructor skips setup, so the radius stays at the default 10.
     */
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    protected void setup(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // index 1 of the RoundImageView styleable holds the corner radius
        mRadius = a.getDimension(1, mRadius);
        a.recycle();
    }

    @Override
    public void buildBoundPath(Path out) {
        out.reset();
        final int W = getWidth();
        final int H = getHeight();

        // Clamp to half the shorter side so opposite corners never overlap. For example, a 100x40
        // view turns radius 30 into 20. The clamped value is local, so a later larger size
        // gets the full radius again.
        final float radius = Math.min(mRadius, Math.min(W, H) * .5f);
        out.addRoundRect(new RectF(0, 0, W, H), radius, radius, Path.Direction.CW);

    }

    @Override
    public void buildBorderPath(Path out) {
        out.reset();
        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // view. For example, width 4 gives a rect from 2 to W-2.
        final float borderHalfWidth = getBorderWidth() * .5f;
        final int W = getWidth();
        final int H = getHeight();
        // Same clamp as the bound path. The radius is not reduced for the inset.
        final float radius = Math.min(mRadius, Math.min(W, H) * .5f);
        out.addRoundRect(new RectF(borderHalfWidth, borderHalfWidth,
                        W - borderHalfWidth, H - borderHalfWidth),
                radius, radius,
                Path.Direction.CW);
    }
}
