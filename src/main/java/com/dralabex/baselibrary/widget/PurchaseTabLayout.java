/*
 * Wraps an inflated TabLayout in a FrameLayout and gives each tab added through addTab a custom
 * view with a title and a subtitle. On selection the built-in listener restyles every tab. The
 * selected tab gets a selected background image and larger text, the others get unselected images
 * and smaller text, and position 0 uses its own pair of images. That listener also shakes the
 * selected tab and ends the shake through mHandler after 200 ms. setupWithViewPager adds a second
 * listener that moves a ViewPager to the selected position and repeats the same restyling without
 * the shake.
 */
package com.dralabex.baselibrary.widget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 支持属性：
 * 1，tab_Mode，fixed模式（默认），其他值为scrollable模式
 * 2，tabTextSize，tab字体大小（默认14px）
 */


public class PurchaseTabLayout extends FrameLayout {

    private TabLayout mTabLayout;
    /**
     * Holds custom views in the order their tabs were added, so index i matches tab position i;
     * the pager listener restyles tabs through this list.
     */
    private List<View> mCustomViewList;
    private List<String> mTabList;
    private int mTabMode;
    private int mTabTextSize;


    public PurchaseTabLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public PurchaseTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PurchaseTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = 21)
    public PurchaseTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void readAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        mTabTextSize = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabTextSize, 14);
        mTabMode = typedArray.getInt(R.styleable.EnhanceTabLayout_tab_Mode, 1);
        typedArray.recycle();
    }

    private void init(Context context, AttributeSet attrs) {
        readAttr(context, attrs);

        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();
        // Inflating with attachToRoot true adds the layout under this FrameLayout, and the
        // TabLayout is then found by id inside it.
        mTabLayout = (TabLayout) LayoutInflater.from(getContext()).inflate(R.layout.purchase_tab_layout, this, true).findViewById(R.id.enhance_tab_view);
        switch (mTabMode) {
            case 1: {
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                break;
            }
            default: {
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                break;
            }
        }

        // Restyles every tab on each selection. The loop returns at the first tab that has no
        // custom view, leaving the tabs after it unchanged. Sizes passed to setTextSize(float) are
        // in sp.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    View customView = mTabLayout.getTabAt(i).getCustomView();
                    if (customView == null) {
                        return;
                    }
                    TextView titleView = customView.findViewById(R.id.tab_item_text);
                    TextView subTitleView = customView.findViewById(R.id.tab_item_sub_text);
                    View content = customView.findViewById(R.id.tab_item);

                    if (i == tab.getPosition()) {
                        if (i == 0) {
                            content.setBackgroundResource(R.mipmap.tab_first_purchase_selected);
                        } else {
                            content.setBackgroundResource(R.mipmap.tab_last_purchase_selected);
                        }
                        // The shake starts before its stop message is queued.
                        // startLeftAndRightShake first clears any earlier stop message, so a stop
                        // queued for a previous tab cannot cut this shake short.
                        startLeftAndRightShake(content);
                        mHandler.sendEmptyMessageDelayed(0, 200);

                        titleView.setTextSize(16);
                        subTitleView.setTextSize(12);
                    } else {
                        if (i == 0) {
                            content.setBackgroundResource(R.mipmap.tab_first_purchase_unselect);
                        } else {
                            content.setBackgroundResource(R.mipmap.tab_last_purchase_unselect);
                        }
                        titleView.setTextSize(15);
                        subTitleView.setTextSize(11);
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
     * The only message sent is 0, queued 200 ms after a shake starts. end() jumps the animator to
     * its final keyframe, so the view settles at translation 0.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (nopeAnimator != null && nopeAnimator.isRunning()) {
                nopeAnimator.end();
            }
        }
    };

    /**
     * Ends any previous shake, which leaves that view at its final value 0, so only one tab moves
     * at a time. A repeat count of -1 is ValueAnimator.INFINITE, so the loop runs until mHandler
     * ends it.
     */
    private void startLeftAndRightShake(View content) {
        mHandler.removeMessages(0);
        if (nopeAnimator != null) {
            nopeAnimator.end();
        }
         nopeAnimator = nope2(content);
        nopeAnimator.setRepeatCount(-1);
        nopeAnimator.start();
    }

    ObjectAnimator nopeAnimator;
    /**
     * Moves translationY through keyframes over 200 ms. Example: 0 at the start, -10 px at 20 ms
     * (10%), +10 px at 52 ms (26%), and back to 0 at 200 ms.
     */
    private ObjectAnimator nope2(View view) {
        ObjectAnimator mover = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(TRANSLATION_Y, Keyframe.ofFloat(0f, 0),
                        Keyframe.ofFloat(.10f, -10),
                        Keyframe.ofFloat(.26f, 10),
                        Keyframe.ofFloat(1f, 0)) );
        mover.setDuration(200);
        return mover;
    }

    public List<View> getCustomViewList() {
        return mCustomViewList;
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener mOnTabSelectedListener) {
        mTabLayout.addOnTabSelectedListener(mOnTabSelectedListener);
    }

    /**
     * Only forwards tab selection to the pager; page changes in the pager do not select tabs here.
     * With a null pager the listener still restyles the tabs.
     */
    public void setupWithViewPager(@Nullable final ViewPager viewPager) {
        mTabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, this));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * Tabs appear in call order. isFirst only picks the initial background, while both selection
     * listeners choose images by position 0.
     */
    public void addTab(String str, String subStr, boolean isFirst) {
        mTabList.add(str);
        View customView = getTabView(getContext(), str, subStr, mTabTextSize, isFirst);
        mCustomViewList.add(customView);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(customView));
    }

    /**
     * Requires tab 0 to exist and to have a custom view. The text goes into that tab's subtitle
     * view.
     */
    public void updateSbTab(SpannableString spannableString) {
        TextView titleView = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_item_sub_text);
        titleView.setText(spannableString);
    }

    /**
     * Inflated without a parent, the view gets its layout params from the tab it is set on. The
     * two text colors are set only here; selection later changes only backgrounds and text sizes.
     */
    public View getTabView(Context context, String title, String subText, int textSize, boolean isFirst) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.purchase_tab_item_layout, null);
        TextView titleView = rootView.findViewById(R.id.tab_item_text);
        TextView subTitleView = rootView.findViewById(R.id.tab_item_sub_text);
        titleView.setTextColor(Color.parseColor("#FF5000"));
        subTitleView.setTextColor(Color.parseColor("#525866"));
        titleView.setText(title);
        subTitleView.setText(subText);

        if (isFirst) {
            rootView.setBackgroundResource(R.mipmap.tab_first_purchase_selected);
        } else {
            rootView.setBackgroundResource(R.mipmap.tab_last_purchase_unselect);
        }
        return rootView;
    }

    /**
     * Holds the tab layout through a WeakReference, so this listener does not keep the
     * PurchaseTabLayout reachable. Once the layout is collected, only the pager switch still
     * happens.
     */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager mViewPager;
        private final WeakReference<PurchaseTabLayout> mTabLayoutRef;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager, PurchaseTabLayout tabLayout) {
            this.mViewPager = viewPager;
            mTabLayoutRef = new WeakReference(tabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (this.mViewPager != null) {
                this.mViewPager.setCurrentItem(tab.getPosition());
            }
            PurchaseTabLayout tabLayout = mTabLayoutRef.get();
            if (tabLayout != null) {
                List<View> customViewList = tabLayout.getCustomViewList();
                // Returns when no tabs were added through addTab, because only addTab fills this
                // list.
                if (customViewList == null || customViewList.size() == 0) {
                    return;
                }
                for (int i = 0; i < customViewList.size(); i++) {
                    View customView = customViewList.get(i);
                    if (customView == null) {
                        return;
                    }
                    TextView titleView = customView.findViewById(R.id.tab_item_text);
                    TextView subTitleView = customView.findViewById(R.id.tab_item_sub_text);
                    View content = customView.findViewById(R.id.tab_item);

                    if (i == tab.getPosition()) {
                        if (i == 0) {
                            content.setBackgroundResource(R.mipmap.tab_first_purchase_selected);
                        } else {
                            content.setBackgroundResource(R.mipmap.tab_last_purchase_selected);
                        }

                        titleView.setTextSize(16);
                        subTitleView.setTextSize(12);
                    } else {
                        if (i == 0) {
                            content.setBackgroundResource(R.mipmap.tab_first_purchase_unselect);
                        } else {
                            content.setBackgroundResource(R.mipmap.tab_last_purchase_unselect);
                        }
                        titleView.setTextSize(15);
                        subTitleView.setTextSize(11);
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
