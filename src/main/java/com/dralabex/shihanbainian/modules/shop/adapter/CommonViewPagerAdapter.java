/*
 * Pager adapter that serves a caller-owned list of fragments and page titles by position. Page
 * creation and destruction go to FragmentStatePagerAdapter. clear removes from the manager, in one
 * immediate transaction, each listed fragment that is hosted in the given container.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.List;

public class CommonViewPagerAdapter extends FragmentStatePagerAdapter {

    private FragmentManager fm;
    /**
     * The list is shared with the caller, and getCount reads its size on each call; titles needs
     * at least as many entries, or getPageTitle throws IndexOutOfBoundsException.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Transaction used only by clear, separate from the superclass's own transaction.
     */
    private FragmentTransaction mCurTransaction;

    public CommonViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        this.titles = titles;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }



    /**
     * Removes the fragments at each index from 0 to fragments.size() - 1 that this manager holds in
     * this container. container must be the view the pager was shown in, since its id is matched.
     */
    public void clear(ViewGroup container) {
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction();
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Null entries, fragments held by another manager and fragments hosted under another
            // container id are left in place.
            if (fragment != null && fragment.getFragmentManager() == fm
                    && fragment.getId() == container.getId()) {
                mCurTransaction.remove(fragment);
            }
        }
        // The transaction runs synchronously and is still allowed after the state has been saved.
        mCurTransaction.commitNowAllowingStateLoss();
        // a committed transaction cannot be reused
        mCurTransaction = null;
    }

    /**
     * Builds a tag such as "android:switcher:5:2" from viewId 5 and id 2.
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
