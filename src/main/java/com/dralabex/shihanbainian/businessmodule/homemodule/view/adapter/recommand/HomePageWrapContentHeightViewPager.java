/*
 * A ViewPager that sizes its height to the page registered for the current item and ignores
 * touches unless scrolling is enabled. Pages are registered by position through setpositionAndView
 * into an insertion-ordered map. onMeasure looks up the view for getCurrentItem(), measures it
 * with an unbounded height and then measures the pager with exactly that height. resetHeight
 * copies the last measured height into the layout params, so it reflects whichever page the latest
 * measure pass used. Swiping starts disabled, and both touch handlers return false until
 * setScanScroll(true) is called.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.recommand;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class HomePageWrapContentHeightViewPager extends ViewPager{

    private boolean isCanScroll = false;
    /**
     * Keyed by page position; a later registration for the same position replaces the earlier
     * view.
     */
    private HashMap<Integer, View> mChildrenViews;
    /**
     * Height found by the latest onMeasure, reused by resetHeight.
     */
    private int height = 0;
    private int currentIndex;

    public HomePageWrapContentHeightViewPager(Context context) {
        super(context);
        this.mChildrenViews = new LinkedHashMap<>();
        setScanScroll(false);
    }

    public HomePageWrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mChildrenViews = new LinkedHashMap<>();
        setScanScroll(false);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureSpec = heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, measureSpec);

        // With no registered pages, the standard ViewPager measurement is kept as is.
        if (mChildrenViews == null || mChildrenViews.size() <=0) {
            super.onMeasure(widthMeasureSpec, measureSpec);
            return;
        }
        // Cleared on each pass so that a shorter page can shrink the pager; any positive child
        // height then replaces it.
        height = 0;
        View childAt;
        // Despite its name, this holds the current page index and is used as the map key.
        int childCount = getCurrentItem();
        int tempMeasureHeight;

        if (mChildrenViews.size() > 0) {
            childAt = mChildrenViews.get(childCount);
            // An UNSPECIFIED height spec lets the page report its full content height rather than
            // the pager's current height.
            childAt.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            tempMeasureHeight = childAt.getMeasuredHeight();
            if (tempMeasureHeight > height) {
                height = tempMeasureHeight;
            }
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                childAt = this.getChildAt(childCount);
                childAt.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                tempMeasureHeight = childAt.getMeasuredHeight();
                if (tempMeasureHeight > height) {
                    height = tempMeasureHeight;
                }
            }
        }

        // For example, if the current page measures 640 px, the pager is measured at exactly 640
        // px tall.
        measureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, measureSpec);
    }

    /**
     * 重新设置高度
     */
    public void resetHeight(int currentItem) {
        currentIndex = currentItem;
        // Compares the map size and does not check the key itself: with 3 pages registered,
        // resetHeight(2) applies but resetHeight(3) does nothing.
        if (mChildrenViews.size() > currentItem) {
            // The cast requires the pager's layout params to be LinearLayout.LayoutParams, or it
            // throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
            if (layoutParams == null) {
                // With no params yet, the width matches the parent and the height uses the last
                // measured value.
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            }else{
                layoutParams.height = height;
            }
            this.setLayoutParams(layoutParams);
        }
    }

    /**
     * 保存position与对应的View
     */
    public void setpositionAndView(int position, View view) {
        // Null views are ignored.
        if (mChildrenViews != null && view != null) {
            this.mChildrenViews.put(position, view);
        }
    }

    /**
     * @param isCanScroll false 禁止滑动，true 可以滑动
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled the pager neither intercepts nor consumes touches, so they
        // remain available to its pages and parent.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

}
