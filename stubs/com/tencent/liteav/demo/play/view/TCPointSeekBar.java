// Stand-in for the Tencent player demo's TCPointSeekBar (com.tencent.liteav.demo.play.view), not served
// here: a seek bar built on android.widget.SeekBar that also draws marked points (dots) on its track;
// touching a dot reports the dot instead of moving the thumb.
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class TCPointSeekBar extends SeekBar {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(TCPointSeekBar seekBar);

        void onStopTrackingTouch(TCPointSeekBar seekBar);
    }

    public interface OnSeekBarPointClickListener {
        void onSeekBarPointClick(View view, int pos);
    }

    /** A dot at a progress value of the bar. */
    public static class PointParams {
        int progress;
        int color;

        public PointParams(int progress, int color) {
            this.progress = progress;
            this.color = color;
        }
    }

    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mPointRadius;
    private List<PointParams> mPoints = new ArrayList<>();
    private OnSeekBarChangeListener mListener;
    private OnSeekBarPointClickListener mPointClickListener;
    /** Index of the dot the current touch began on, or -1. */
    private int mTouchedPoint = -1;

    public TCPointSeekBar(Context context) {
        this(context, null);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPointRadius = 3 * context.getResources().getDisplayMetrics().density;
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.onProgressChanged(TCPointSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(TCPointSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(TCPointSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void setOnPointClickListener(OnSeekBarPointClickListener listener) {
        mPointClickListener = listener;
    }

    public void setPointList(List<PointParams> points) {
        mPoints = points == null ? new ArrayList<PointParams>() : points;
        invalidate();
    }

    private float pointX(PointParams point) {
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (getMax() > 0 ? track * (float) point.progress / getMax() : 0);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PointParams point : mPoints) {
            mPointPaint.setColor(point.color);
            canvas.drawCircle(pointX(point), getHeight() / 2f, mPointRadius, mPointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchedPoint = -1;
            if (mPointClickListener != null) {
                for (int i = 0; i < mPoints.size(); i++) {
                    if (Math.abs(event.getX() - pointX(mPoints.get(i))) <= 3 * mPointRadius) {
                        mTouchedPoint = i;
                        break;
                    }
                }
            }
        }
        if (mTouchedPoint < 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mPointClickListener.onSeekBarPointClick(this, mTouchedPoint);
            mTouchedPoint = -1;
        }
        return true;
    }
}
