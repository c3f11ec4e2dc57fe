/*
 * Feeds a view pager from a list of fragments handed in once at construction, one page per entry.
 * The list's order is the page order. The adapter keeps the caller's list itself rather than a
 * copy.
 */
package com.dralabex.makermodule.college.submod.sublist.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 课程分类分页，每个分类一个列表页
 */
public class CollegeClassifyFragAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public CollegeClassifyFragAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing on the
        // size call.
        return mFragments == null ? 0 : mFragments.size();
    }
}
