/*
 * Holds an int progress kept in the range 0 to mMax. Both setProgress and touch go through
 * setProgressInternal, which clamps the value, ignores repeats, moves the thumb and notifies the
 * listener. The thumb's position comes from the bar and thumb widths, so updateThumb runs again
 * after each layout. onDraw draws the full track and then the played line up to the thumb's
 * centre.
 */
package com.dralabex.makermodule.college.submod.detail.player.audio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 音频进度条: a track with the played part drawn over it, and a thumb that is a
 * CollegeDetailAudioSeekProgress showing the played and the total time. Dragging moves the
 * progress, reported to the listener like a SeekBar does.
 */
public class CollegeDetailAudioSeekBar extends FrameLayout {

    /**
     * Both lines are 2dp wide with round caps; the track is light grey and the played part red.
     */
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CollegeDetailAudioSeekProgress mThumbView;
    private OnSeekBarChangeListener mListener;
    /**
     * Never below 1, because updateThumb and trackTouch divide by it.
     */
    private int mMax = 100;
    private int mProgress = 0;
    /**
     * True from ACTION_DOWN until the gesture's up or cancel, so onStopTrackingTouch fires once
     * per drag.
     */
    private boolean mTracking;

    public CollegeDetailAudioSeekBar(Context context) {
        this(context, null);
    }

    public CollegeDetailAudioSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw unless this flag is cleared, and without it the track would
        // not appear.
        setWillNotDraw(false);
        float lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mTrackPaint.setColor(Color.parseColor("#E6E8EB"));
        mTrackPaint.setStrokeWidth(lineHeight);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#FC2A52"));
        mProgressPaint.setStrokeWidth(lineHeight);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mThumbView = new CollegeDetailAudioSeekProgress(context);
        // The thumb is centred vertically and sized to its own content; its width sets how far it
        // can travel.
        addView(mThumbView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public View getThumbView() {
        return mThumbView;
    }

    public void setCurrentTime(String curTime) {
        mThumbView.setCurrentTime(curTime);
    }

    public void setTotalTime(String totalTime) {
        mThumbView.setTotalTime(totalTime);
    }

    public int getMax() {
        return mMax;
    }

    /**
     * For example, setMax(0) stores 1, and a progress of 150 with setMax(100) becomes 100. Neither
     * change notifies the listener.
     */
    public void setMax(int max) {
        mMax = Math.max(1, max);
        if (mProgress > mMax) {
            mProgress = mMax;
        }
        updateThumb();
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Reports to the listener with fromUser false; a value equal to the current progress is
     * silent.
     */
    public void setProgress(int progress) {
        setProgressInternal(progress, false);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.mListener = listener;
    }

    private void setProgressInternal(int progress, boolean fromUser) {
        // For example, -5 becomes 0 and 120 with a max of 100 becomes 100. If that equals the
        // current progress, nothing is redrawn or reported.
        progress = Math.max(0, Math.min(progress, mMax));
        if (progress == mProgress) {
            return;
        }
        mProgress = progress;
        updateThumb();
        if (mListener != null) {
            mListener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Widths are known only after layout, so the thumb is placed again here.
        updateThumb();
    }

    /**
     * The thumb's left edge moves over the width left beside it, so it never leaves the bar.
     */
    private void updateThumb() {
        // For example, a 300px bar with a 60px thumb gives range 240; progress 25 of 100 moves the
        // thumb 60px. A bar no wider than the thumb keeps it at 0.
        int range = getWidth() - mThumbView.getWidth();
        mThumbView.setTranslationX(range > 0 ? range * (float) mProgress / mMax : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(0, y, getWidth(), y, mTrackPaint);
        // The played line ends at the thumb's centre, so it follows the thumb and not the raw
        // progress ratio.
        float x = mThumbView.getTranslationX() + mThumbView.getWidth() / 2f;
        canvas.drawLine(0, y, x, y, mProgressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled the touch is not consumed, so it passes on to the parents.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTracking = true;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends tracking only for a gesture that began here, taking the final x first.
                if (mTracking) {
                    trackTouch(event.getX());
                    mTracking = false;
                    if (mListener != null) {
                        mListener.onStopTrackingTouch(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The touch point is taken as the thumb's centre. With range 240 and thumb 60, x = 150 gives
     * 120 / 240 * 100 = 50. Points outside the bar are clamped by setProgressInternal, and a zero
     * or negative range ignores the touch.
     */
    private void trackTouch(float x) {
        int range = getWidth() - mThumbView.getWidth();
        if (range <= 0) {
            return;
        }
        float position = x - mThumbView.getWidth() / 2f;
        setProgressInternal(Math.round(position / range * mMax), true);
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(CollegeDetailAudioSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(CollegeDetailAudioSeekBar seekBar);

        void onStopTrackingTouch(CollegeDetailAudioSeekBar seekBar);
    }
}
