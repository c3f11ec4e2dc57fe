/*
 * A SwipeRefreshLayout that lets a horizontally scrolling child, such as a ViewPager, keep
 * sideways drags instead of treating them as a pull to refresh. onInterceptTouchEvent records
 * where each gesture starts. Once a move is mainly horizontal and beyond the touch slop, it stops
 * intercepting until the gesture ends. Other moves fall through to the normal refresh handling.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 *
 * ViewPage下拉刷新Layout
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * 是否正在拖动ViewPage
     */
    private boolean mIsVpDragger;
    private float startY;
    private float startX;
    /**
     * The system touch slop in pixels for this context: the smallest movement that counts as a
     * drag.
     */
    private final int mTouchSlop;

    /**
     * Only the XML inflation constructor exists, so this layout is meant to be created from a
     * layout file.
     */
    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction keeps the pointer-index bits, so multi-touch actions such as a second finger
        // going down match no case and go straight to the parent's logic.
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //记录手指按下的位置
                startY = ev.getY();
                startX = ev.getX();
                //初始化标志
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //如果viewpage正在拖动中，那么不拦截它的事件，直接return false；
                if(mIsVpDragger){
                    return false;
                }

                final float endY = ev.getY();
                final float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                //X轴滑动的距离>系统认为的最小滑动值 & X轴滑动的距离>Y轴滑动的距离 == 认为是 viewpage左右滑动
                if(distanceX > mTouchSlop && distanceX > distanceY){
                    mIsVpDragger = true;
                    // Once set, the flag short-circuits every later move in this gesture, so a
                    // drag that turns vertical still cannot start a refresh.
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag is also reset on the next down, so a missing up event cannot leave it
                // stuck.
                mIsVpDragger = false;
                break;
        }

        // 如果vp不拖动，执行父类的拦截
        return super.onInterceptTouchEvent(ev);
    }
}
