/*
 * Holds fragments and their tab titles in two parallel lists filled only by add, so index i in
 * each list always belongs to the same page. getItem, getCount and getPageTitle all read by that
 * shared position.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the purchase screen: fragments with their tab titles, in the order they are added.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void add(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        // Tells the pager the page count changed, so pages added after the adapter is set still
        // appear.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
