/*
 * Supplies a fixed list of fragments to a ViewPager as titled pages. The state-saving base class
 * creates and destroys the pages through getItem and the overridden lifecycle calls.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class RepackedPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> list;
    /**
     * Titles are looked up by position, so the fragment list may hold at most two entries. A third
     * page would make getPageTitle throw ArrayIndexOutOfBoundsException.
     */
    String[] titles = {"获取明细", "支出明细"};

    public RepackedPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own fragment instance. The base class calls this only when it has
        // to create a page.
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
