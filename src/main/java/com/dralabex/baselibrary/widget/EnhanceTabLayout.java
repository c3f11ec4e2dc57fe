/*
 * Wraps a TabLayout inflated from enhance_tab_layout and fills it with tabs built from
 * enhance_tab_item_layout. As the selection changes it recolors the labels and shows only the
 * selected tab's indicator. Colors, indicator size, text size and tab mode come from XML
 * attributes read once in init. addTab builds each view through getTabView and keeps it in
 * mCustomViewList. The listener added in init walks the TabLayout's tabs, and setupWithViewPager
 * adds a second listener that walks that list and moves the pager. Text size is set only when a
 * tab is created, while selection changes affect only color and indicator visibility.
 */
package com.dralabex.baselibrary.widget;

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

import com.dralabex.baselibrary.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 1.添加Tab
 * 2.TabLayout.addTab(mTabLayout.newTab().setCustomView(customView), position);
 * <p>
 * 刷新某个tab --> 先 mTabLayout.removeTabAt(position); 在mTabLayout.addTab()
 */
public class EnhanceTabLayout extends FrameLayout {
    private TabLayout mTabLayout;
    private List<String> mTabList;
    private List<View> mCustomViewList;
    /**
     * tab选中指示器颜色
     */
    private int mSelectIndicatorColor;
    //tab选中和未选中时的文字颜色
    private int mSelectTextColor, mUnSelectTextColor;
    //指示器高度和宽度
    private int mIndicatorHeight, mIndicatorWidth;
    /**
     * tab的文字大小
     */
    private int mTabTextSize;
    /**
     * tab的mode
     */
    private int mTabMode;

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

    private void readAttr(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        // Missing color attributes fall back to color resources.
        this.mSelectIndicatorColor = t.getColor(R.styleable.EnhanceTabLayout_tabIndicatorColor, context.getResources().getColor(R.color.tab_indicator));
        this.mUnSelectTextColor = t.getColor(R.styleable.EnhanceTabLayout_tabTextColor, context.getResources().getColor(R.color.tab_unselect_text_color));
        this.mSelectTextColor = t.getColor(R.styleable.EnhanceTabLayout_tabSelectTextColor, context.getResources().getColor(R.color.tab_select_text_color));
        // A width of 0 tells getTabView to keep the indicator's layout size, in which case this 1
        // px default height is not applied.
        this.mIndicatorHeight = t.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorHeight, 1);
        this.mIndicatorWidth = t.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorWidth, 0);
        // The default is 14 sp converted to pixels, for example 28 px when the display's scaled
        // density is 2.0.
        this.mTabTextSize = t.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabTextSize,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics())));
        // 1, the default, becomes MODE_FIXED in init; any other value becomes MODE_SCROLLABLE.
        this.mTabMode = t.getInt(R.styleable.EnhanceTabLayout_tab_Mode, 1);
        t.recycle();
    }

    private void init(Context context, AttributeSet attrs) {
        readAttr(context, attrs);
        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();
        // readAttr must come before this, because the mode set below depends on it. attachToRoot
        // true places the inflated layout inside this FrameLayout.
        mTabLayout = (TabLayout) LayoutInflater.from(getContext()).inflate(R.layout.enhance_tab_layout, this, true).findViewById(R.id.enhance_tab_view);
        mTabLayout.setTabMode(mTabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets the selected text color and a visible, colored indicator.
                // The others get the unselected color and an INVISIBLE indicator, which keeps its
                // space in the layout. A tab without a custom view ends the loop.
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    View view = mTabLayout.getTabAt(i).getCustomView();
                    if (view == null) return;
                    TextView itemText = view.findViewById(R.id.tab_item_text);
                    View itemIndicator = view.findViewById(R.id.tab_item_indicator);
                    if (i == tab.getPosition()) {
                        itemText.setTextColor(mSelectTextColor);
                        itemIndicator.setBackgroundColor(mSelectIndicatorColor);
                        itemIndicator.setVisibility(VISIBLE);
                    } else {
                        itemText.setTextColor(mUnSelectTextColor);
                        itemIndicator.setVisibility(INVISIBLE);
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
     * Returns the live list that the pager listener iterates.
     */
    public List<View> getCustomViewList() {
        return mCustomViewList;
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener){
        mTabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * Only tab-to-pager movement is wired here; page swipes are not fed back to the tabs. A null
     * pager still adds a restyling listener.
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        mTabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, this));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * Appends at the end. isSelect only sets the label color, and TabLayout selects the first tab
     * it receives on its own.
     */
    public void addTab(String tab, boolean isSelect) {
        mTabList.add(tab);
        View customView = getTabView(getContext(), tab, mIndicatorWidth, mIndicatorHeight, mTabTextSize, isSelect);
        mCustomViewList.add(customView);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(customView));
    }

    /**
     * 获取Tab 显示的内容
     *
     * @param context   上下文
     * @param tabText   显示的内容
     * @param width     长度
     * @param height    高度
     * @param textSize  文本大小
     * @param isSelect  是否选中
     * @return View
     */
    public View getTabView(Context context, String tabText, int width, int height, int textSize, boolean isSelect) {
        // The indicator keeps the visibility and color defined in the layout until the first
        // selection event, because only the text color depends on isSelect here.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.enhance_tab_item_layout, null);
        TextView itemText = view.findViewById(R.id.tab_item_text);
        // Only a positive width resizes the indicator. Its params are read as plain
        // ViewGroup.LayoutParams, so the parent layout type does not matter.
        if (width > 0) {
            View itemIndicator = view.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams params = itemIndicator.getLayoutParams();
            params.width = width;
            params.height = height;
            itemIndicator.setLayoutParams(params);
        }
        if (isSelect) {
            itemText.setTextColor(mSelectTextColor);
        } else {
            itemText.setTextColor(mUnSelectTextColor);
        }
        // textSize is taken as pixels. addTab passes mTabTextSize, which readAttr already
        // converted.
        itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        itemText.setText(tabText);
        return view;
    }

    /**
     * viewPager与EnhanceTabLayout绑定
     */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager mViewPager;
        private final WeakReference<EnhanceTabLayout> mTabLayoutRef;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager, EnhanceTabLayout tabLayout) {
            mViewPager = viewPager;
            mTabLayoutRef = new WeakReference<EnhanceTabLayout>(tabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // The pager moves before the views are restyled; a null pager only skips this step.
            if (mViewPager != null) {
                mViewPager.setCurrentItem(tab.getPosition());
            }
            final EnhanceTabLayout tabLayout = mTabLayoutRef.get();
            if (tabLayout != null) {
                List<View> customViewList = tabLayout.getCustomViewList();
                // An empty list returns early, and a null entry stops the loop for the remaining
                // views.
                if (customViewList == null || customViewList.size() == 0) return;
                for (int i = 0; i < customViewList.size(); i++) {
                    View view = customViewList.get(i);
                    if (view == null) return;
                    TextView itemText = view.findViewById(R.id.tab_item_text);
                    View itemIndicator = view.findViewById(R.id.tab_item_indicator);
                    if (i == tab.getPosition()) {
                        itemText.setTextColor(tabLayout.mSelectTextColor);
                        // The indicator color is set again on each selection, so the selected
                        // indicator always ends up with mSelectIndicatorColor whatever the layout
                        // defined.
                        itemIndicator.setBackgroundColor(tabLayout.mSelectIndicatorColor);
                        itemIndicator.setVisibility(VISIBLE);
                    } else {
                        itemText.setTextColor(tabLayout.mUnSelectTextColor);
                        itemIndicator.setVisibility(INVISIBLE);
                    }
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
