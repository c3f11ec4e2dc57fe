/*
 * Draws one line of text that slides leftwards across the view, moved by a single frame runnable
 * that reposts itself with postOnAnimation. startScroll sets the round count and puts the text at
 * the right edge. Each step moves offsetX by elapsed time times a dp-based speed, restarts the
 * text at the right edge once it has fully left, and after the last round stops and calls
 * onFinish. suspend and resume cancel and repost the same runnable. lastFrameTime is zeroed on
 * start and resume so paused time does not become movement. onDraw paints the text at the left
 * padding plus offsetX, clipped to the padded area.
 */
package com.dralabex.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dralabex.baselibrary.R;

/**
 * Description : 单行横向跑马灯。文字从右边缘进入、向左移出算一轮，跑完 startScroll 给的轮数后停下并回调
 * OnMargueeListener。suspend/resume 暂停与继续，stopScroll 停止并回到起点。
 * 文字大小与颜色取 xml 的 android:textSize / android:textColor（默认 13sp、白色）。
 */
public class MarqueeView extends View {

    /**
     * 滚动速度：每秒移动的 dp 数
     */
    private static final float SPEED_DP_PER_SECOND = 60f;

    public interface OnMargueeListener {
        /**
         * 所有轮数跑完
         */
        void onFinish();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    /**
     * Horizontal shift of the text from the left padding edge, in pixels. It starts at getWidth()
     * so the text begins just past the right edge, and a round ends once it drops below minus the
     * text width.
     */
    private float offsetX;
    /**
     * Rounds still to run, counting the current one.
     */
    private int roundsLeft;
    private boolean scrolling;
    private boolean suspended;
    /**
     * Wall-clock milliseconds of the previous frame. 0 means there was no previous frame, so the
     * next step only records the time and does not move.
     */
    private long lastFrameTime;
    private OnMargueeListener listener;

    /**
     * One shared instance, so removeCallbacks can cancel exactly the pending frame.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        int textColor = Color.WHITE;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView);
            textSize = a.getDimension(R.styleable.MarqueeView_android_textSize, textSize);
            textColor = a.getColor(R.styleable.MarqueeView_android_textColor, textColor);
            a.recycle();
        }
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    public void setOnMargueeListener(OnMargueeListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    /**
     * 从右边缘开始滚动 times 轮
     */
    public void startScroll(int times) {
        // Cancels a frame still pending from an earlier start, so only one frame chain is queued
        // after a restart.
        removeCallbacks(frame);
        // A value of 0 or below still runs one round; for example startScroll(0) and
        // startScroll(-3) both give roundsLeft 1.
        roundsLeft = Math.max(1, times);
        // getWidth() is 0 before layout, so a start made before layout places the text at the left
        // padding edge instead of off-screen right.
        offsetX = getWidth();
        scrolling = true;
        suspended = false;
        lastFrameTime = 0;
        postOnAnimation(frame);
    }

    /**
     * 暂停在当前位置
     */
    public void suspend() {
        // Does nothing when not scrolling. scrolling stays true while suspended, so resume can
        // continue from the same offsetX.
        if (scrolling) {
            suspended = true;
            removeCallbacks(frame);
        }
    }

    /**
     * 从暂停处继续
     */
    public void resume() {
        if (scrolling && suspended) {
            suspended = false;
            // Reset so the first frame after the pause only records the time instead of jumping by
            // the whole paused duration.
            lastFrameTime = 0;
            postOnAnimation(frame);
        }
    }

    /**
     * 停止滚动并回到起点
     */
    public void stopScroll() {
        scrolling = false;
        suspended = false;
        removeCallbacks(frame);
        // Offset 0 shows the text at the left padding edge. onFinish is not called here; only step
        // reports the end.
        offsetX = 0;
        invalidate();
    }

    private void step() {
        // Drops a frame that still runs after stop or suspend, and does not repost it, which ends
        // the chain.
        if (!scrolling || suspended) return;
        long now = System.currentTimeMillis();
        if (lastFrameTime != 0) {
            float speed = SPEED_DP_PER_SECOND * getResources().getDisplayMetrics().density;
            // Speed in pixels is 60 dp times density; at density 2 that is 120 px/s, so a 16 ms
            // frame moves 1.92 px.
            offsetX -= speed * (now - lastFrameTime) / 1000f;
        }
        lastFrameTime = now;
        // The text's right end is offsetX plus its width, so it has fully left once that is below
        // 0. For a 200 px text the round ends when offsetX < -200.
        if (offsetX < -paint.measureText(text)) {
            roundsLeft--;
            // On the last round the view stops, redraws and notifies without reposting. offsetX
            // stays past the left edge, so the text stays hidden until startScroll or stopScroll.
            if (roundsLeft <= 0) {
                scrolling = false;
                invalidate();
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            offsetX = getWidth();
        }
        invalidate();
        postOnAnimation(frame);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // One text line from ascent to descent plus vertical padding, and the full text width plus
        // horizontal padding; resolveSize then fits both to the parent's spec.
        int desiredHeight = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        int desiredWidth = (int) Math.ceil(paint.measureText(text)) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The centre of the padded area minus the midpoint of ascent and descent centres the glyph
        // box vertically. Example: top padding 0, padded height 40, ascent -30, descent 8 gives 20
        // + 11 = 31.
        float baseline = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.save();
        // The clip keeps the sliding text out of the left and right padding.
        canvas.clipRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), getHeight());
        canvas.drawText(text, getPaddingLeft() + offsetX, baseline, paint);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frame chain when the view leaves the window. The scrolling and suspended flags
        // are left as they are.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
