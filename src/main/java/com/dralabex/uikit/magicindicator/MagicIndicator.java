/*
 * Holds at most one CommonNavigator as its only child and passes the pager's scroll, selection and
 * state events on to it. Every forwarder does nothing while no navigator is set.
 */
package com.dralabex.uikit.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dralabex.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Tab bar host. It shows one navigator and forwards the pager's moves to it; pages call these
 * from their ViewPager listener or when a tab is tapped.
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        // Setting the same instance again returns early, so it is not rebuilt.
        if (mNavigator == navigator) {
            return;
        }
        // Drops the previous navigator, so passing null clears the bar.
        removeAllViews();
        mNavigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Rebuilt only after it is attached here, since CommonNavigator.setAdapter rebuilds
            // only when it already has a parent.
            navigator.notifyDataSetChanged();
        }
    }

    public CommonNavigator getNavigator() {
        return mNavigator;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }
}
