/*
 * Wraps a TabLayout inflated from common_tab_layout and fills it with tabs whose custom views come
 * from a configurable layout. It restyles those views whenever the selection changes. XML
 * attributes read once in init set text colors and sizes, indicator backgrounds and size, tab mode
 * and gravity. addTab builds each view through getTabView and records it in mCustomViewList.
 * Selection styling runs from the listener registered in init, which walks the TabLayout's own
 * tabs. After setupWithViewPager it also runs from ViewPagerOnTabSelectedListener, which walks
 * mCustomViewList and moves the pager.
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
public class CommonTabLayout extends FrameLayout {
    /**
     * The inner TabLayout; all tabs and listeners attach to it, not to this FrameLayout.
     */
    private TabLayout mTabLayout;
    private List<String> mTabList;
    /**
     * Holds the custom views in the order addTab created them. The pager listener indexes this
     * list by tab position, so the two only line up while tabs are added through addTab.
     */
    private List<View> mCustomViewList;
    /**
     * These hold resource ids applied with setBackgroundResource, not color values.
     */
    private int mSelectIndicatorBg, mIndicatorBg;
    private int mTextColor, mSelectTextColor, mIndicatorHeight, mIndicatorWidth, mTextPadding;
    /**
     * tab自定义布局
     */
    private int tabView;
    private int mTextSize;
    private int selectTextSize;
    //tab的mode
    private int mTabMode;
    private int indicatorPaddingBottom;
    private int mTabGravity;
    //自定义tab宽度
    private int mTextWidth;

    public CommonTabLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CommonTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommonTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void readAttr(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        // Dimension defaults are raw pixels, so an unset comTabTextSize gives 14 px, not 14 sp.
        // selectTextSize falls back to whatever mTextSize became.
        this.mSelectIndicatorBg = t.getResourceId(R.styleable.CommonTabLayout_comTabSelectIndicator, R.color.black);
        this.mIndicatorBg = t.getResourceId(R.styleable.CommonTabLayout_comTabIndicator, R.color.transparent);
        this.mTextColor = t.getColor(R.styleable.CommonTabLayout_comTabTextColor, context.getResources().getColor(R.color.black));
        this.mSelectTextColor = t.getColor(R.styleable.CommonTabLayout_comTabSelectTextColor, context.getResources().getColor(R.color.our_gongzhu_color));
        this.mIndicatorHeight = t.getDimensionPixelSize(R.styleable.CommonTabLayout_comTabIndicatorHeight, 1);
        this.mIndicatorWidth = t.getDimensionPixelSize(R.styleable.CommonTabLayout_comTabIndicatorWidth, 0);
        this.mTextPadding = t.getDimensionPixelSize(R.styleable.CommonTabLayout_comTabTextPadding, 0);
        this.mTextWidth = t.getDimensionPixelSize(R.styleable.CommonTabLayout_comTabWidth, 0);
        this.tabView = t.getResourceId(R.styleable.CommonTabLayout_comTabView, R.layout.item_common_tab);
        this.mTextSize = t.getDimensionPixelSize(R.styleable.CommonTabLayout_comTabTextSize, 14);
        this.selectTextSize = t.getDimensionPixelSize(R.styleable.CommonTabLayout_comTabSelectTextSize, mTextSize);
        // The default value 1 maps to MODE_FIXED in init; any other value gives MODE_SCROLLABLE.
        this.mTabMode = t.getInt(R.styleable.CommonTabLayout_comTabMode, 1);
        this.indicatorPaddingBottom = t.getDimensionPixelSize(R.styleable.CommonTabLayout_comTabIndicatorPaddingBottom, 0);
        // Passed straight to TabLayout.setTabGravity, so it must be one of TabLayout's gravity
        // constants; the default 0 is GRAVITY_FILL.
        this.mTabGravity = t.getInt(R.styleable.CommonTabLayout_comTabGravity, 0);
        t.recycle();
    }

    private void init(Context context, AttributeSet attrs) {
        readAttr(context, attrs);
        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();
        // Inflating with attachToRoot true adds the layout to this FrameLayout, then findViewById
        // picks out the TabLayout inside it. readAttr has to run first because the mode and
        // gravity below come from it.
        mTabLayout = (TabLayout) LayoutInflater.from(getContext()).inflate(R.layout.common_tab_layout, this, true).findViewById(R.id.common_tab_view);
        mTabLayout.setTabMode(mTabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        mTabLayout.setTabGravity(mTabGravity);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is restyled on each selection, not just the old and new ones. The
                // first tab without a custom view ends the loop, and later tabs keep their
                // previous look.
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    View view = mTabLayout.getTabAt(i).getCustomView();
                    if (view == null) return;
                    TextView itemText = view.findViewById(R.id.item_common_tab_text);
                    View itemIndicator = view.findViewById(R.id.item_common_tab_indicator);
                    if (i == tab.getPosition()) {
                        itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize);
                        itemText.setTextColor(mSelectTextColor);
                        itemIndicator.setBackgroundResource(mSelectIndicatorBg);
                    } else {
                        itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                        itemText.setTextColor(mTextColor);
                        itemIndicator.setBackgroundResource(mIndicatorBg);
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
     * Only tabs built afterwards by getTabView use the new padding; existing tab views keep
     * theirs.
     */
    public void setTextPadding(int padding){
        mTextPadding = padding;
    }

    /**
     * 刷新某个tab --> 先移除,再重新添加
     */
    public void refreshTab(int position, String text, boolean isSelect) {
        // position must name an existing tab. The same custom view is detached and reattached with
        // the new text, so mCustomViewList still points at it. Passing isSelect true selects the
        // re-added tab, which fires the selection listeners.
        View view = mTabLayout.getTabAt(position).getCustomView();
        if (view == null) return;
        TextView itemText = view.findViewById(R.id.item_common_tab_text);
        itemText.setText(text);
        mTabLayout.removeTabAt(position);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(view), position, isSelect);
    }

    /**
     * Returns the live list, so changes made by a caller also affect what the pager listener
     * walks.
     */
    public List<View> getCustomViewList() {
        return mCustomViewList;
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener){
        mTabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * Selecting a tab moves the pager, but nothing here listens for page changes. A null pager
     * still adds a listener that restyles the tab views.
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        mTabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, this));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * Appends at the end. isSelect only styles the new view and does not select the tab, though
     * TabLayout selects the first tab it receives on its own.
     */
    public void addTab(String tab, boolean isSelect) {
        mTabList.add(tab);
        View customView = getTabView(getContext(), tab, mIndicatorWidth, mIndicatorHeight, mTextSize, isSelect);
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
     * @param textSize  文本大小（未使用）
     * @param isSelect  是否选中
     * @return View
     */
    public View getTabView(Context context, String tabText, int width, int height, int textSize, boolean isSelect) {
        // Inflating with a null parent drops the root's layout params, which is why MATCH_PARENT
        // params are set next. The text and indicator must sit in FrameLayouts, because their
        // params are cast to FrameLayout.LayoutParams.
        View view = LayoutInflater.from(context)
                .inflate(tabView, null);
        TextView itemText = view.findViewById(R.id.item_common_tab_text);
        View itemIndicator = view.findViewById(R.id.item_common_tab_indicator);

        //设置可以平铺
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        //设置文字padding
        itemText.setPadding(mTextPadding,0,mTextPadding,0);
        //设置自定义文字宽度
        if(mTextWidth>1){
            // This runs only for widths above 1, so the default 0 keeps the layout's own width.
            // For example, comTabWidth 80px makes every label exactly 80 px wide.
            FrameLayout.LayoutParams lp = (LayoutParams) itemText.getLayoutParams();
            lp.width = mTextWidth;
            itemText.setLayoutParams(lp);
        }


        // With the default width 0 the indicator keeps its layout size, and both the 1 px default
        // height and indicatorPaddingBottom go unused.
        if (width > 0) {
            FrameLayout.LayoutParams params = (LayoutParams) itemIndicator.getLayoutParams();
            params.width = width;
            params.height = height;
            params.setMargins(0, 0, 0, indicatorPaddingBottom);
            itemIndicator.setLayoutParams(params);
        }
        // Uses the same styling as the selection listeners, so a view added with isSelect true
        // looks as it would after being selected.
        if (isSelect) {
            itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize);
            itemText.setTextColor(mSelectTextColor);
            itemIndicator.setBackgroundResource(mSelectIndicatorBg);
        } else {
            itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            itemText.setTextColor(mTextColor);
            itemIndicator.setBackgroundResource(mIndicatorBg);
        }
        itemText.setText(tabText);
        return view;
    }

    /**
     * viewPager与CommonTabLayout绑定
     */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager mViewPager;
        /**
         * The reference is weak because the TabLayout holds this listener, and the listener alone
         * then does not keep the CommonTabLayout reachable.
         */
        private final WeakReference<CommonTabLayout> mTabLayoutRef;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager, CommonTabLayout tabLayout) {
            mViewPager = viewPager;
            mTabLayoutRef = new WeakReference<CommonTabLayout>(tabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // The pager moves first and the tabs are restyled after; a null pager only skips the
            // paging step.
            if (mViewPager != null) {
                mViewPager.setCurrentItem(tab.getPosition());
            }
            final CommonTabLayout tabLayout = mTabLayoutRef.get();
            if (tabLayout != null) {
                List<View> customViewList = tabLayout.getCustomViewList();
                // An empty list returns early, and a null entry ends the loop, leaving later views
                // unstyled.
                if (customViewList == null || customViewList.size() == 0) return;
                for (int i = 0; i < customViewList.size(); i++) {
                    View view = customViewList.get(i);
                    if (view == null) return;
                    TextView itemText = view.findViewById(R.id.item_common_tab_text);
                    View itemIndicator = view.findViewById(R.id.item_common_tab_indicator);
                    if (i == tab.getPosition()) {
                        // A static nested class may read the outer layout's private style fields,
                        // and this one reads them through the weak reference.
                        itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.selectTextSize);
                        itemText.setTextColor(tabLayout.mSelectTextColor);
                        itemIndicator.setBackgroundResource(tabLayout.mSelectIndicatorBg);
                    } else {
                        itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.mTextSize);
                        itemText.setTextColor(tabLayout.mTextColor);
                        itemIndicator.setBackgroundResource(tabLayout.mIndicatorBg);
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
