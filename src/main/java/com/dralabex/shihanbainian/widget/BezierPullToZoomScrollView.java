/*
 * Stretches the header by rewriting its layout height while the page is dragged down at scroll
 * position 0. The first such move records the start y and the header's current height, and later
 * moves add the damped drag distance. Release then hands control to springBack, which animates the
 * stretch back to 0. header, startY, headerHeight and stretch are shared across onTouchEvent,
 * setStretch and springBack, and the header is looked up only once.
 */
package com.dralabex.shihanbainian.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose header (the first view inside its content) grows when the page is pulled down
 * at the top. Let go past the threshold (60dp of stretch) it calls onRelease (the page
 * refreshes), then springs back and calls onEnd when the header is at its own height again. A
 * shorter pull only springs back.
 */
public class BezierPullToZoomScrollView extends ScrollView {

    public interface OnSizeChangeListerner {
        void onRelease();

        void onEnd();
    }

    /**
     * The header grows by half the finger's travel, e.g. 240px of drag gives 120px of stretch.
     */
    private static final float DAMPING = 0.5f;

    private OnSizeChangeListerner listener;
    private View header;
    private int headerHeight;
    private int headerLayoutHeight;
    /**
     * Negative means no pull is under way; up or cancel resets it so the next pull records a fresh
     * start.
     */
    private float startY = -1;
    private float stretch;
    private final float threshold;

    public BezierPullToZoomScrollView(Context context) {
        this(context, null);
    }

    public BezierPullToZoomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierPullToZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixels for 60dp, e.g. 180px at density 3.
        threshold = 60 * getResources().getDisplayMetrics().density;
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setOnSizeChangeListerner(OnSizeChangeListerner listener) {
        this.listener = listener;
    }

    private View findHeader() {
        // Uses the scroll content's first child when the content is a ViewGroup with children,
        // otherwise the content itself; cached after the first lookup.
        if (header == null && getChildCount() > 0) {
            View content = getChildAt(0);
            header = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
                    ? ((ViewGroup) content).getChildAt(0) : content;
            // This is the declared layout height, which may be a MATCH_PARENT or WRAP_CONTENT
            // constant rather than pixels, so the animation's end can put the header back on its
            // own sizing.
            headerLayoutHeight = header.getLayoutParams().height;
        }
        return header;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // When not at the top, moves go straight to ScrollView's own scrolling.
                if (getScrollY() == 0 && findHeader() != null) {
                    if (startY < 0) {
                        startY = ev.getY();
                        headerHeight = header.getHeight();
                    }
                    // A drag back above the start gives a negative value, so the header returns to
                    // its recorded height and the event falls through to normal scrolling.
                    float pulled = (ev.getY() - startY) * DAMPING;
                    if (pulled > 0) {
                        setStretch(pulled);
                        // Consumed so ScrollView does not scroll the content while the header
                        // grows.
                        return true;
                    }
                    setStretch(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startY = -1;
                if (stretch > 0) {
                    // E.g. at density 3 (threshold 180px), a stretch of 150 only springs back,
                    // while 200 refreshes.
                    boolean refresh = stretch >= threshold;
                    if (refresh && listener != null) {
                        listener.onRelease();
                    }
                    springBack(refresh);
                    return true;
                }
                // A release with no stretch goes to ScrollView for its normal fling handling.
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setStretch(float value) {
        stretch = value;
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = headerHeight + (int) value;
        header.setLayoutParams(lp);
    }

    private void springBack(final boolean refreshed) {
        // Runs from the current stretch to 0 over 300ms, resizing each frame from the headerHeight
        // recorded when the pull started.
        ValueAnimator animator = ValueAnimator.ofFloat(stretch, 0);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> setStretch((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams lp = header.getLayoutParams();
                // Restores the original layout value instead of leaving a fixed pixel height
                // behind.
                lp.height = headerLayoutHeight;
                header.setLayoutParams(lp);
                if (refreshed && listener != null) {
                    listener.onEnd();
                }
            }
        });
        animator.start();
    }
}
