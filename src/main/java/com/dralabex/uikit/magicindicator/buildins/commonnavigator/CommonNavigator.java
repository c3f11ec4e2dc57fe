/*
 * Rebuilds its whole view tree from the adapter in notifyDataSetChanged. A content FrameLayout
 * stacks the title row under an indicator layer, and it sits directly in this view in adjust mode
 * or inside a HorizontalScrollView otherwise. Pager events, usually forwarded by MagicIndicator,
 * reach the titles involved and the indicator. A selection restyles every title, moves the
 * indicator and centres the chosen title when the row scrolls. mCurrentIndex is the state shared
 * across rebuilds.
 */
package com.dralabex.uikit.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of titles from a CommonNavigatorAdapter with the adapter's indicator drawn over it. In
 * adjust mode the titles share the width by weight; otherwise they keep their own width and the
 * row scrolls so the selected title stays in view.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter mAdapter;
    /**
     * Read only in notifyDataSetChanged, so a change takes effect at the next rebuild.
     */
    private boolean mAdjustMode;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    /**
     * Only titles that are Views are added, so the list can be shorter than the adapter's count.
     */
    private final List<View> mTitleViews = new ArrayList<>();

    private int mCurrentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Before attachment nothing is built; MagicIndicator.setNavigator triggers the rebuild once
     * the navigator is added.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (getParent() != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Builds the titles and the indicator again from the adapter. The selected index is kept
     * when it is still in range, otherwise it falls back to 0.
     */
    public void notifyDataSetChanged() {
        removeAllViews();
        mTitleViews.clear();
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        // Both the titles and the indicator layer fill this frame from its origin, so a title's
        // left and right are valid coordinates for the indicator.
        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer = new FrameLayout(context);
        if (mAdjustMode) {
            mScrollView = null;
            // The default weight sum of 0 makes LinearLayout use the sum of the children's
            // weights, which splits the row evenly.
            mTitleContainer.setWeightSum(mAdapter.getTitleWeightSum(context));
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            // Stretches a short title row to the full width.
            mScrollView.setFillViewport(true);
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Added after the title row, so the indicator is drawn on top of the titles.
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int count = mAdapter.getCount();
        // A selection kept from the earlier data is reset to 0 once it is past the last title.
        if (mCurrentIndex >= count) {
            mCurrentIndex = 0;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(context, i);
            if (!(titleView instanceof View)) {
                continue;
            }
            View view = (View) titleView;
            LinearLayout.LayoutParams lp;
            if (mAdjustMode) {
                // Zero width with weight 1 gives each title an equal share of the space.
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            mTitleContainer.addView(view, lp);
            mTitleViews.add(view);
        }
        IPagerIndicator indicator = mAdapter.getIndicator(context);
        if (indicator instanceof View) {
            mIndicator = indicator;
            // Only an indicator that is a View is shown; it gets the title list and the current
            // index so it starts in place.
            mIndicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mIndicator.onTitleViewsProvide(mTitleViews);
            mIndicator.onPageSelected(mCurrentIndex);
        }
        refreshSelection();
    }

    private void refreshSelection() {
        int count = mTitleViews.size();
        for (int i = 0; i < count; i++) {
            // This cast holds because only IPagerTitleView objects are ever added to mTitleViews.
            IPagerTitleView titleView = (IPagerTitleView) mTitleViews.get(i);
            if (i == mCurrentIndex) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitleViews.size();
        // position is the page on the left and positionOffset the fraction toward the next page.
        // At 1 and 0.3, title 1 gets onLeave(0.3) and title 2 gets onEnter(0.3). A settled offset
        // of 0 skips the titles but still reaches the indicator.
        if (position >= 0 && position < count && positionOffset > 0) {
            ((IPagerTitleView) mTitleViews.get(position)).onLeave(position, count, positionOffset, true);
            if (position + 1 < count) {
                ((IPagerTitleView) mTitleViews.get(position + 1)).onEnter(position + 1, count, positionOffset, true);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        // Stored before the range check; an index past the end is reset to 0 by the next rebuild.
        mCurrentIndex = position;
        if (position < 0 || position >= mTitleViews.size()) {
            return;
        }
        refreshSelection();
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        scrollToSelected();
    }

    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    /**
     * Centres the selected title in the scrolling row.
     */
    private void scrollToSelected() {
        if (mScrollView == null || mCurrentIndex >= mTitleViews.size()) {
            return;
        }
        final View selected = mTitleViews.get(mCurrentIndex);
        // Posted so the titles' left and width are read after layout. At left 400, width 100 and a
        // 360-wide row, the target is 400 + 50 - 180 = 270, and a negative target is clamped to 0.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int target = selected.getLeft() + selected.getWidth() / 2 - mScrollView.getWidth() / 2;
                mScrollView.smoothScrollTo(Math.max(0, target), 0);
            }
        });
    }
}
