/*
 * Supplies a ViewPager with a list of fragments from the caller and fixed titles for the three
 * balance tabs: income, shopping spend and withdrawal records. The page count comes from the list,
 * but titles come from a fixed array of three. The list must therefore hold at most three
 * fragments, in title order.
 */
package com.dralabex.shihanbainian.modules.cash.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class CashPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Index i titles the fragment at list index i, so the list order must match: income first,
     * then spend, then withdrawals.
     */
    String[] titles = {"获取明细","购物支出","提现记录"};
    private List<Fragment> list;

    public CashPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override public int getCount() {
        return list.size();
    }

    /**
     * Returns the instance held in the list rather than building a new one. The state adapter
     * calls this whenever it needs a page that is not currently attached.
     */
    @Override public Fragment getItem(int position) {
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
