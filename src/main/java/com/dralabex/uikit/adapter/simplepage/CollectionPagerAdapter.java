package com.dralabex.uikit.adapter.simplepage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over a list of fragments whose state is saved and whose views are released when a page
 * leaves the offscreen limit. Titles come from the tab layout, not from here.
 */
public class CollectionPagerAdapter extends FragmentStatePagerAdapter {

    private final List<? extends Fragment> fragments;

    public CollectionPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
