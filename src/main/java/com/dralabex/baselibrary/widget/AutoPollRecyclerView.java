/*
 * RecyclerView that scrolls itself by 2 pixels every 16 ms through a self-reposting Runnable. It
 * pauses while touched and resumes on release, and fires AgainListener each time the accumulated
 * scroll passes the width captured at first draw. start sets both canRun and running; stop clears
 * only running. After stop, a later touch release therefore restarts scrolling.
 */
package com.dralabex.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

/**
 * 滚动控件
 */
public class AutoPollRecyclerView extends RecyclerView {


    /**
     * 自动滚动的时间
     */
    private static final long TIME_AUTO_POLL = 16;
    /**
     * 设置是否可以滚动
     */
    private boolean canRun;
    /**
     * 是否在滚动
     */
    private boolean running;
    /**
     * 自定义的Runanble 实现对View滚动
     */
    AutoPollTask autoPollTask;


    /**
     * Read once in onDraw. It stays 0 until then, so a tick before the first draw sees 2 > 0 and
     * fires Again at once.
     */
    private int viewWidth;

    private boolean isMeasure = false;



    /**
     * 设置水平偏移
     */
    private int currentScrollX = 0;
    AgainListener againListener;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }


    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        // isMeasure limits this to the first draw, so later width changes are not picked up.
        if (!isMeasure) {
            viewWidth = getWidth();
            isMeasure = true;
        }
    }

    /**
     * 滚动开始
     */
    public void start() {
        // Removing any pending task first keeps a single scrolling chain instead of two running
        // side by side.
        if (running)
            stop();
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    /**
     * 停止自动滚动
     */
    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The event always reaches super, so manual dragging still works while auto-scroll is
        // paused.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running)
                    stop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun)
                    start();
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setAgainListener(AgainListener againListener) {
        this.againListener = againListener;
    }

    class AutoPollTask implements Runnable {
        /**
         * A weak reference keeps a posted task from holding the view alive. If the view is
         * collected, run does nothing and the chain stops.
         */
        private final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<AutoPollRecyclerView>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // For a viewWidth of 300, the 151st tick reaches 302 > 300, so Again fires roughly
                // every 2.4 s. scrollBy passes 2 on both axes.
                currentScrollX = currentScrollX + 2;
                recyclerView.scrollBy(2, 2);
                // currentScrollX is reset once past viewWidth, so Again() fires once per pass.
                if (currentScrollX > viewWidth) {
                    currentScrollX = 0;
                    if (againListener != null) {
                        againListener.Again();
                    }
                }
                // Reposting keeps the loop going until running or canRun is false.
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);

            }
        }
    }

    public interface AgainListener {
        void Again();
    }
}
