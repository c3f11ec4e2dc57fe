/*
 * Wraps a support-library TabLayout, inflated inside this FrameLayout, and gives each tab added
 * through addTab a custom view with a text label and an indicator view, styled from XML
 * attributes. addTab stores the title and builds the view through getTabView, keeping it in
 * mCustomViewList in tab order. When a tab is selected, the listener registered in init recolours
 * every tab's text and shows the indicator only on the selected tab. setupWithViewPager adds a
 * second listener that moves the pager and repeats the same recolouring through a weak reference.
 * The colour and size fields are read once in init, before any tab exists.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：多功能TabLayout
 */

public class EnhanceTabLayout extends FrameLayout {

    /**
     * Inner TabLayout found in the inflated layout; tab creation and listener registration are
     * delegated to it.
     */
    private TabLayout mTabLayout;
    private List<String> mTabList;
    /**
     * Custom tab views in the order they were added, so they line up with the tabs of mTabLayout
     * as long as tabs come only from addTab; the pager listener relies on that order.
     */
    private List<View> mCustomViewList;

    private int mSelectIndicatorColor;
    private int mUnSelectTextColor;
    private int mSelectTextColor;
    /**
     * Only MODE_FIXED is kept as is; init turns any other value of the tab_Mode attribute into
     * MODE_SCROLLABLE.
     */
    private int mTabMode;
    /**
     * Indicator size in pixels; a width of 0, the default, leaves the indicator at its layout size
     * (see getTabView).
     */
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    /**
     * Text size in pixels, applied later with COMPLEX_UNIT_PX so it is not scaled a second time.
     */
    private int mTabTextSize;

    public EnhanceTabLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Each value is read at its R.styleable.EnhanceTabLayout index.
     */
    private void readAttr(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);

        mSelectIndicatorColor = a.getColor(R.styleable.EnhanceTabLayout_tabIndicatorColor,
                context.getResources().getColor(R.color.tab_indicator));
        mUnSelectTextColor = a.getColor(R.styleable.EnhanceTabLayout_tabTextColor,
                context.getResources().getColor(R.color.tab_unselect_text_color));
        mSelectTextColor = a.getColor(R.styleable.EnhanceTabLayout_tabSelectTextColor,
                context.getResources().getColor(R.color.tab_select_text_color));

        mIndicatorHeight = a.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorHeight, 1);
        mIndicatorWidth = a.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorWidth, 0);
        // Default is 14sp converted to pixels, e.g. 14 at a scaled density of 3.0 gives 42 px,
        // rounded to the nearest pixel.
        mTabTextSize = a.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabTextSize,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics())));
        mTabMode = a.getInt(R.styleable.EnhanceTabLayout_tab_Mode, TabLayout.MODE_FIXED);

        // All values have been copied into fields, so the TypedArray can be released here and must
        // not be read afterwards.
        a.recycle();
    }

    /**
     * Attributes are read before the layout is inflated, so the tab mode and colours are ready
     * before the mode is applied and before any tab is added or selected.
     */
    private void init(Context context, AttributeSet attrs) {
        readAttr(context, attrs);
        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();
        // attachToRoot is true, so the returned view is this FrameLayout and findViewById searches
        // its newly added child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.enhance_tab_layout, this, true);
        mTabLayout = view.findViewById(R.id.enhance_tab_view);
        mTabLayout.setTabMode(mTabMode == TabLayout.MODE_FIXED ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Repaints every tab: the selected one gets the select text colour and a tinted,
                // visible indicator, the rest get the unselected colour and an INVISIBLE indicator
                // that still keeps its space.
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    TabLayout.Tab itemTab = mTabLayout.getTabAt(i);
                    View customView = itemTab.getCustomView();
                    // Stops at the first tab without a custom view, leaving that tab and all later
                    // ones unchanged.
                    if (null == customView) {
                        return;
                    }
                    TextView tabText = customView.findViewById(R.id.tab_item_text);
                    View indicator = customView.findViewById(R.id.tab_item_indicator);
                    if (i == tab.getPosition()) {
                        tabText.setTextColor(mSelectTextColor);
                        indicator.setBackgroundColor(mSelectIndicatorColor);
                        indicator.setVisibility(VISIBLE);
                    } else {
                        tabText.setTextColor(mUnSelectTextColor);
                        indicator.setVisibility(INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Returns the live list, not a copy; the pager listener reads it on every selection.
     */
    public List<View> getCustomViewList() {
        return mCustomViewList;
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        mTabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * Only adds a tab-selected listener, so tapping a tab moves the pager; a null pager is
     * accepted, and then the listener only recolours.
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        mTabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, this));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * The selected flag only chooses the initial text colour of the new tab view; it does not
     * select the tab in mTabLayout.
     */
    public void addTab(String title, boolean selected) {
        mTabList.add(title);
        View customTabView = getTabView(getContext(), title, mIndicatorWidth, mIndicatorHeight, mTabTextSize, selected);
        mCustomViewList.add(customTabView);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(customTabView));
    }

    /**
     * Inflates one tab item with no parent. The indicator size is changed only when width is
     * positive: width 60 and height 4 give a 60x4 px bar, while width 0 keeps the layout's size
     * and ignores height.
     */
    public View getTabView(Context context, String text, int width, int height, int textSize, boolean isSelect) {
        View customTab = LayoutInflater.from(context).inflate(R.layout.enhance_tab_item_layout, null);
        TextView textView = customTab.findViewById(R.id.tab_item_text);
        if (width > 0) {
            View indicatorView = customTab.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams params = indicatorView.getLayoutParams();
            params.width = width;
            params.height = height;
            indicatorView.setLayoutParams(params);
        }
        if (isSelect) {
            textView.setTextColor(mSelectTextColor);
        } else {
            textView.setTextColor(mUnSelectTextColor);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text);
        return customTab;
    }

    /**
     * Static, and holds the EnhanceTabLayout only through a WeakReference; it reads that view's
     * colour fields directly.
     */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager mViewPager;
        private final WeakReference<EnhanceTabLayout> mTabLayoutRef;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager, EnhanceTabLayout tabLayout) {
            mViewPager = viewPager;
            mTabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The pager is moved first, so the page still changes even when the tab layout has
            // been collected and the recolouring below is skipped.
            if (mViewPager != null) {
                mViewPager.setCurrentItem(tab.getPosition());
            }
            EnhanceTabLayout enhanceTabLayout = mTabLayoutRef.get();
            if (enhanceTabLayout == null) {
                return;
            }
            List<View> customViewList = enhanceTabLayout.getCustomViewList();
            if (customViewList == null || customViewList.size() == 0) {
                return;
            }
            // Same repaint as the listener in init, driven by the stored custom views; it stops at
            // the first null entry.
            for (int i = 0; i < customViewList.size(); i++) {
                View view = customViewList.get(i);
                if (null == view) {
                    return;
                }
                TextView tabText = view.findViewById(R.id.tab_item_text);
                View indicator = view.findViewById(R.id.tab_item_indicator);
                if (i == tab.getPosition()) {
                    tabText.setTextColor(enhanceTabLayout.mSelectTextColor);
                    indicator.setBackgroundColor(enhanceTabLayout.mSelectIndicatorColor);
                    indicator.setVisibility(VISIBLE);
                } else {
                    tabText.setTextColor(enhanceTabLayout.mUnSelectTextColor);
                    indicator.setVisibility(INVISIBLE);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
