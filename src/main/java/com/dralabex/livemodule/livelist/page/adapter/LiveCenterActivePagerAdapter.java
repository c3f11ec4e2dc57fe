/*
 * Serves a ViewPager a fixed list of fragments with matching tab titles. The page count comes from
 * the fragment list, and the title for position i is titles[i], so the titles array must be at
 * least as long as the list. As a FragmentStatePagerAdapter, it may drop and restore fragment
 * state as pages leave and return to the screen.
 */
package com.dralabex.livemodule.livelist.page.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class LiveCenterActivePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> list;
    String[] titles;

    public LiveCenterActivePagerAdapter(FragmentManager fm, List<Fragment>list,String[] titles) {
        super(fm);
        this.list=list;
        this.titles=titles;
    }

    public CharSequence getPageTitle(int position) {
        return titles[position];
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
