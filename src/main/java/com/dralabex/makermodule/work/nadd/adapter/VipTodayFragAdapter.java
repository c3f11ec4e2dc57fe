/*
 * Feeds a ViewPager one fragment per position from a list that is kept by reference, not copied.
 */
package com.dralabex.makermodule.work.nadd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 今日新增分页，每个类型一个列表页
 */
public class VipTodayFragAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public VipTodayFragAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager asks getItem for no position.
        return mFragments == null ? 0 : mFragments.size();
    }
}
