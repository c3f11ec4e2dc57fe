/*
 * Draws a row of up to four bar-shaped child views that tracks the selected page of a ViewPager.
 * The wide, red-backed bar marks the current card and the narrow, white-backed bars mark the
 * others. setUpWidthViewPager rebuilds the bars from the card list and registers a page listener.
 * The listener folds each page index into a bar index with pos % size and calls resetSize to move
 * the highlight. The fields size and position hold the bar count and the highlighted slot between
 * calls.
 */
package com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;

import java.util.List;

/**
 * 指引ViewPager选中位置的
 * 指示器,固定最多4个
 */
public class LiveCardIndicator extends LinearLayout {
    /**
     * Number of bars built, from 0 to 4; the page listener uses it as the modulus.
     */
    private int size = 0;
    private ViewPager viewPager;
    /**
     * Index of the bar currently drawn wide, from 0 to size - 1.
     */
    private int position;
    private static final String TAG = "BannerIndicator";
    private int dashGap;//圆点间距
    private boolean isPress = false;
    private int sliderMinWidth;
    private int sliderMaxWidth;
    private int slider_height;
    private int sliderAlign;

    public LiveCardIndicator(Context context) {
        this(context, null);
    }

    public LiveCardIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCardIndicator(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LiveCardIndicator);
        // getDimension returns pixels, so the fallback 3 is 3 raw pixels rather than 3dp; the
        // value is truncated to int.
        dashGap = (int) typedArray.getDimension(R.styleable.LiveCardIndicator_gap, 3);
        // Every bar is 2dp high; the selected one is 14dp wide and the others are 7dp wide.
        sliderMaxWidth = ScreenUtils.dp2px(14);
        sliderMinWidth = ScreenUtils.dp2px(7);
        slider_height = ScreenUtils.dp2px(2);
        // Passed to every LiveCardItemIndicatorView; it is 1 when the attribute is absent.
        sliderAlign = typedArray.getInt(R.styleable.LiveCardIndicator_slider_align, 1);
        typedArray.recycle();
    }

    public void setUpWidthViewPager(final ViewPager viewPager, List<LiveCardItemData> liveNewLotteryBeans) {
        // Old bars are removed before any check, so an early return leaves the indicator empty.
        removeAllViews();
        // Only the pager is null-checked; the list itself must be non-null.
        if (viewPager == null || viewPager.getAdapter() == null || liveNewLotteryBeans.size() == 0) {
            return;
        } else {
            position = 0;
            this.viewPager = viewPager;
            size = liveNewLotteryBeans.size();
            // For example, 6 cards give 4 bars, and cards 4 and 5 then light bars 0 and 1.
            if (size > 4) {
                size = 4;
            }
            if (size > 1) {
                setVisibility(VISIBLE);
                for (int i = 0; i < size; i++) {
                    LiveCardItemIndicatorView iv = new LiveCardItemIndicatorView(getContext(), sliderAlign);
                    LayoutParams lp;
                    // Bar 0 starts wide because position was just reset to 0; the later bars get a
                    // left margin of dashGap.
                    if (i > 0) {
                        lp = new LayoutParams(sliderMinWidth, slider_height);
                        lp.setMargins(dashGap, 0, 0, 0);
                        iv.setBackgroundResource(R.drawable.shape_radius6_ffffff);
                    } else {
                        lp = new LayoutParams(sliderMaxWidth, slider_height);
                        iv.setBackgroundResource(R.drawable.shape_radius13_f23051);
                        lp.setMargins(0, 0, 0, 0);
                    }
                    iv.setLayoutParams(lp);
                    addView(iv);
                }
                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int pos) {
                        // Pages repeat the card list, so with 3 bars page 7 maps to bar 1.
                        int p = pos % size;
                        if (position != p) {
                            // The old index is still in position at this point, so resetSize can
                            // shrink the right bar before position is updated.
                            resetSize(position, p);
                            position = pos % size;
                        }
                    }
                });
                // Puts the pager on page 0 so that it agrees with position = 0.
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(0);
                // A single card shows no indicator, and no listener is added.
                setVisibility(GONE);
            }
        }
    }


    /**
     * 重置图片大小
     */
    private void resetSize(int oldPosition, int newPosition) {
        // The two indexes always differ here, because the caller only calls resetSize when
        // position != p.
        setLarge(newPosition);
        setSmall(oldPosition);
    }

    /**
     * 设置成小圆
     */
    public void setSmall(int position) {
        // instanceof is false for the null that getChildAt returns on an index with no child, so
        // such an index does nothing.
        if (getChildAt(position) instanceof LiveCardItemIndicatorView) {
            LiveCardItemIndicatorView aImageView = (LiveCardItemIndicatorView) getChildAt(position);
            if (aImageView != null) {
                LayoutParams layoutParams = (LayoutParams) aImageView.getLayoutParams();
                layoutParams.width = sliderMinWidth;
                aImageView.setLayoutParams(layoutParams);
                aImageView.setBackgroundResource(R.drawable.shape_radius6_ffffff);
            }
        }
    }

    /**
     * 设置成大圆
     */
    private void setLarge(int position) {
        // Assigning the changed params back with setLayoutParams requests the relayout that makes
        // the new width take effect.
        if (getChildAt(position) instanceof LiveCardItemIndicatorView) {
            LiveCardItemIndicatorView aImageView = (LiveCardItemIndicatorView) getChildAt(position);
            if (aImageView != null) {
                LayoutParams layoutParams = (LayoutParams) aImageView.getLayoutParams();
                layoutParams.width = sliderMaxWidth;
                aImageView.setLayoutParams(layoutParams);
                aImageView.setBackgroundResource(R.drawable.shape_radius13_f23051);
            }
        }
    }

}
