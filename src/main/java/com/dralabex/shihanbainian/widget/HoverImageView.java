/*
 * Clips an image view to a shape that subclasses supply, and draws a pressed tint and an optional
 * border. The two abstract builders run on each size change and fill the reused Path fields.
 * onDraw then clips to the outline, lets the image view draw, tints while pressed, and strokes the
 * border outside the clip. drawableStateChanged triggers a redraw so the tint follows the pressed
 * state.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dralabex.shihanbainian.R;

/**
 * Image view drawn inside a shape: subclasses give the outline (buildBoundPath) and the border
 * line (buildBorderPath). The picture is clipped to the outline, darkened while pressed, and the
 * border is stroked with hover_border_width / hover_border_color (no border by default).
 */
public abstract class HoverImageView extends AppCompatImageView {

    /**
     * Both paths stay empty until the first onSizeChanged fills them.
     */
    private final Path boundPath = new Path();
    private final Path borderPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float borderWidth;
    /**
     * Default pressed tint: translucent black over the picture.
     */
    private int hoverColor = 0x33000000;

    public HoverImageView(Context context) {
        super(context);
        init(null);
    }

    public HoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HoverImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Without attrs, or without the attributes set, the border width stays 0 and the color stays
     * white, so onDraw skips the border.
     */
    private void init(AttributeSet attrs) {
        int borderColor = Color.WHITE;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HoverImageView);
            borderWidth = a.getDimension(R.styleable.HoverImageView_hover_border_width, 0);
            borderColor = a.getColor(R.styleable.HoverImageView_hover_border_color, borderColor);
            hoverColor = a.getColor(R.styleable.HoverImageView_hover_color, hoverColor);
            // TypedArrays come from a shared pool and must be recycled once they have been read.
            a.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
    }

    /**
     * Lets subclasses inset their paths by the stroke when they build them.
     */
    public float getBorderWidth() {
        return borderWidth;
    }

    /**
     * The same Path object is passed on every size change, so it keeps its old contents unless the
     * subclass resets it.
     */
    public abstract void buildBoundPath(Path out);

    public abstract void buildBorderPath(Path out);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildBoundPath(boundPath);
        buildBorderPath(borderPath);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Pressing changes the drawable state but not the image, so without this the tint would
        // not appear or clear.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving first limits the clip to the picture and the tint; after the restore the border
        // can stroke over the outline's edge.
        int save = canvas.save();
        canvas.clipPath(boundPath);
        super.onDraw(canvas);
        if (isPressed()) {
            canvas.drawColor(hoverColor);
        }
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            canvas.drawPath(borderPath, borderPaint);
        }
    }
}
