/*
 * Feeds a ViewPager the coupon fragments given by the caller, with tab titles taken from a
 * parallel array. The page count comes from the fragment list, so titles must hold at least as
 * many entries, or getPageTitle throws ArrayIndexOutOfBoundsException. Page creation and
 * destruction are passed straight to FragmentStatePagerAdapter.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 优惠券fragment的pagerAdapter
 */

public class CouponPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> list;
    String[] titles;

    public CouponPagerAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
