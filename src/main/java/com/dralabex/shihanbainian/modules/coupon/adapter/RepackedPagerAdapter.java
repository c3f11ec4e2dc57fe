/*
 * Supplies the red-packet detail fragments to a ViewPager through a FragmentStatePagerAdapter,
 * taking the page count from the list and the titles from a fixed two-entry array.
 */
package com.dralabex.shihanbainian.modules.coupon.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class RepackedPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> list;
    /**
     * Index 0 titles the earnings details page and index 1 titles the spending details page. A
     * third fragment would make getPageTitle throw ArrayIndexOutOfBoundsException.
     */
    String[] titles=new String[]{"获取明细","支出明细"};

    public RepackedPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list=list;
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
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        return super.instantiateItem(viewGroup, i);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
