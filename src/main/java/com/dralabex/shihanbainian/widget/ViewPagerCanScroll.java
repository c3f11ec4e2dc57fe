/*
 * A ViewPager whose swipe paging can be switched off. While noScroll is true (the default), both
 * touch methods return false, so swipes neither change the page nor get intercepted;
 * setCurrentItem still changes pages from code. The scrollTo and setCurrentItem overrides just
 * pass through to ViewPager.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerCanScroll extends ViewPager {

    // 为true时禁止手势滑动
    private boolean noScroll = true;

    public ViewPagerCanScroll(Context context) {
        super(context);
    }

    public ViewPagerCanScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing true blocks swipes. The value is stored as-is in noScroll.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            // Returning false means the pager does not consume the gesture, so it goes back up to
            // the parent views.
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /*
     * 在拦截点击事件时做处理
     * */

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            // Not intercepting lets child views inside the pages receive every touch, including
            // horizontal moves.
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }

    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
