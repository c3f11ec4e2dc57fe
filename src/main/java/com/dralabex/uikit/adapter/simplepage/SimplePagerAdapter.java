/*
 * Maps each position to a fragment in a caller-owned list; FragmentPagerAdapter asks for a
 * fragment only when that position has none yet.
 */
package com.dralabex.uikit.adapter.simplepage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, which stay in memory once created.
 */
public class SimplePagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied.
     */
    private final List<? extends Fragment> fragments;

    public SimplePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        return fragments == null ? 0 : fragments.size();
    }
}
