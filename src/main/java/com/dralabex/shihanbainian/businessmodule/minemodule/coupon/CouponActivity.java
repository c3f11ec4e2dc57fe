/*
 * Shows the user's coupons on three swipeable pages, one per coupon state, under a tab strip kept
 * in step with a ViewPager. The three fragments are built in the same order as the titles array
 * and both go to one pager adapter, so page index, fragment and tab title line up. setIndicator is
 * a separate helper that reaches into a TabLayout's private tab strip by reflection to respace its
 * tabs.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.adapter.CouponPagerAdapter;

import io.dcloud.H51C58F39.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends GZGBusinessActivity {
    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout ;
    @BindView(R.id.viewPager)
    ViewPager viewPager ;
    /**
     * Page order is fixed here: index 0 holds unused coupons, 1 used and 2 expired; it must stay
     * aligned with the titles array.
     */
    private List<Fragment> list ;
    private CouponPagerAdapter pagerAdapter ;
    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar.setTitle("优惠券").setLineHidden(true);
    }

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.activity_coupon;
    }

    @Override
    protected void requireInitUIAndData(Bundle bundle) {
        list = new ArrayList<>() ;
        list.add(CouponFragment.getInstance(CouponFragment.UNUSE)) ;
        list.add(CouponFragment.getInstance(CouponFragment.USED)) ;
        list.add(CouponFragment.getInstance(CouponFragment.USELESS)) ;
        String[] titles = new String[]{"未使用","已使用","已失效"} ;
        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager(),list,titles) ;
        // Only the first tab is added as selected (i == 0), matching the pager's starting page 0.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(titles[i],i==0) ;
        }
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps both neighbours of any page alive, so swiping never
        // tears down a page's view or its loaded list.
        viewPager.setOffscreenPageLimit(2);
        // Forwards pager swipes to the wrapped TabLayout so the highlighted tab follows the page.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
    }

    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {//加大tabLayout内部item的间距
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField only sees fields declared on the exact runtime class, not its
            // superclasses; if the field is absent, the method returns without changing anything.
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

        // Converts dips to pixels with the system display metrics and truncates; for example, 10
        // dip at density 2.0 becomes 20 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip, and the margins
            // then carve the spacing out of that share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
