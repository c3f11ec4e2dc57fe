/*
 * FragmentPagerAdapter whose page at each position is the fragment at the same index of the given
 * list.
 */
package com.dralabex.shihanbainian.modules.timelimited.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, held by reference.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields no pages, though getItem is never called in that case.
        return fragments == null ? 0 : fragments.size();
    }
}
