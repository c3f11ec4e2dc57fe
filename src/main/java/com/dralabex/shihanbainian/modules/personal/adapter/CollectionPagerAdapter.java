/*
 * Backs a pager with a fixed list of fragments, showing one page per fragment. Tab titles come
 * from a three-entry title array indexed by page position.
 */
package com.dralabex.shihanbainian.modules.personal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class CollectionPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> list;
    String[] titles = new String[]{"商品", "店铺", "视频"};

    public CollectionPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 to 2 have a title; a list with more than three fragments makes a higher
        // position throw ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public int getCount() {
        // The page count follows the list, so pages and titles match only while the list holds
        // three fragments.
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Delegates unchanged to FragmentStatePagerAdapter, which saves and restores the state of
        // pages that leave the window.
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
