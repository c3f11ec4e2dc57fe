/*
 * A ViewPager that moves forward one page every five seconds while auto-play runs, and whose
 * swiping can be switched off. A touch down stops the timer, and touch up, cancel or outside
 * restarts it, so auto-play resumes after each such touch even if it was never started.
 * AutoScrollHandler holds the pager through a weak reference and posts a delayed message. Each
 * message moves the pager to the next page, or back to 0 on the last page, and then reschedules
 * itself, so the loop runs until stop is called.
 */
package com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

/**
 * 卡片轮播控件
 */
public class LiveCardScrollViewPager extends ViewPager {
    private static final String TAG = "LiveCardScrollViewPager";
    private Context mContext;
    private AutoScrollHandler autoScrollHandler;
    /**
     * Reflects the last startAutoPlay or stopAutoPlay call and is read through isStart.
     */
    private boolean is_start = false;
    /**
     * Set to true by stopAutoPlay and to false when the handler wraps to page 0.
     */
    private boolean is_first = true;
    private boolean noScroll = false;

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;//true :禁止滑动
    }

    public LiveCardScrollViewPager(@NonNull Context context) {
        this(context, null);
        mContext = context;
        autoScrollHandler = new AutoScrollHandler(this);
    }

    public LiveCardScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        autoScrollHandler = new AutoScrollHandler(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The action is not masked, so multi-touch pointer actions match no case and leave the
        // timer alone.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //【手指按下】轮播图停止播放
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                //【手指抬起】开启轮播图自动播放
                startAutoPlay();
                break;

        }
        // Always forwards the event, so paging and child clicks still work after the timer is
        // toggled.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 开启轮播
     */
    public void startAutoPlay() {
        if (autoScrollHandler != null) {
            autoScrollHandler.start();
            is_start = true;
        }
    }

    /**
     * 停止轮播
     */
    public void stopAutoPlay() {
        if (autoScrollHandler != null) {
            autoScrollHandler.stop();
            is_start = false;
            is_first = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false for every event means drags are never consumed and the pages do not
        // move.
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets child views keep receiving touches while swiping is off.
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public boolean isStart() {
        return is_start;
    }


    /**
     * 自动滚动的Handler
     * 防止内存泄漏
     */
    public static class AutoScrollHandler extends Handler {

        private static final String TAG = "AutoScrollHandler";

        private static final int MSG_CHANGE_SELECTION = 1;
        /**
         * Delay between page changes, in milliseconds.
         */
        private static final int AUTO_SCROLL_TIME = 5000;
        //弱引用
        private WeakReference<LiveCardScrollViewPager> mBannerRef;

        public AutoScrollHandler(LiveCardScrollViewPager autoScrollViewPager) {
            mBannerRef = new WeakReference<>(autoScrollViewPager);
        }

        public void start() {
            // Removing the pending message first means repeated starts never stack messages, and
            // the next page change always comes 5 seconds after the latest start.
            removeMessages(MSG_CHANGE_SELECTION);
            sendEmptyMessageDelayed(MSG_CHANGE_SELECTION, AUTO_SCROLL_TIME);
        }

        public void stop() {
            removeMessages(MSG_CHANGE_SELECTION);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_CHANGE_SELECTION) {
                if (mBannerRef != null && mBannerRef.get() != null) {
                    LiveCardScrollViewPager viewPager = mBannerRef.get();
                    int currentItem = viewPager.getCurrentItem();
                    // With 3 cards the adapter has 12 pages, so page 11 jumps to 0 and any other
                    // page moves ahead by 1. getAdapter is only called when currentItem > 0.
                    if (currentItem > 0
                            && currentItem == viewPager
                            .getAdapter().getCount() - 1) {
                        if (viewPager.is_first) {
                            viewPager.is_first = false;
                        }
                        viewPager.setCurrentItem(0);
                    } else {
                        viewPager.setCurrentItem(currentItem + 1);
                    }
                    // The next page change is scheduled only while the pager is still reachable.
                    sendEmptyMessageDelayed(MSG_CHANGE_SELECTION, AUTO_SCROLL_TIME);
                }
            }
        }
    }
}
