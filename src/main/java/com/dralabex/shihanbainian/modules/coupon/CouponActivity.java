/*
 * Shows the user's coupons as three swipeable pages, unused, used and expired, each a
 * CouponFragment created for one type. A tab strip mirrors the pager in both directions. The back
 * button closes the screen. setIndicator reaches into a TabLayout's private tab strip by
 * reflection and gives every tab an equal share of the row with the given side margins.
 */
package com.dralabex.shihanbainian.modules.coupon;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.coupon.adapter.CouponPagerAdapter;
import com.dralabex.shihanbainian.widget.EnhanceTabLayout;

import io.dcloud.H51C58F39.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> list;
    private CouponPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_coupon);
        ButterKnife.bind(this);
        list = new ArrayList<>();
        // The fragment order must match the titles array, since tab i and page i are paired by
        // index.
        list.add(CouponFragment.getInstance(CouponFragment.UNUSE));
        list.add(CouponFragment.getInstance(CouponFragment.USED));
        list.add(CouponFragment.getInstance(CouponFragment.USELESS));
        String[] titles = {"未使用", "已使用", "已失效"};

        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager(), list);

        for (int i = 0; i < titles.length; i++) {
            // Only the first tab starts selected, which matches the pager's initial page 0.
            tabLayout.addTab(titles[i],i==0?true:false);
        }
        viewPager.setAdapter(pagerAdapter);

        // Keep the selected tab in sync with page swipes
        final TabLayout.TabLayoutOnPageChangeListener listener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout());
        viewPager.addOnPageChangeListener(listener);
        // The listener above drives tab selection from swipes. This call ties the tabs back to the
        // pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.rl_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            default:
                break;
        }
    }
    /**
     * getDeclaredField only searches the exact runtime class, so passing a TabLayout subclass
     * takes the early-return path.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // dip is converted with the system display metrics. For example, 10dip at density 2.0
        // becomes 20px, and the cast truncates fractions.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab take an equal slice of the strip, and the
            // margins then narrow each slice.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
