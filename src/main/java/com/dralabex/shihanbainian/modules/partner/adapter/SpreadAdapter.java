/*
 * Supplies a given list of fragments to a pager, titling the first page 获取明细 and the second 购物支出.
 */
package com.dralabex.shihanbainian.modules.partner.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class SpreadAdapter extends FragmentStatePagerAdapter {
	/**
	 * Only two titles exist, so with a list longer than two, getPageTitle throws for position 2
	 * onward.
	 */
	String[] titles = {"获取明细", "购物支出"};
	private List<Fragment> list;

	public SpreadAdapter(FragmentManager fm, List<Fragment> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public int getCount() {
		// The page count comes from the fragment list, not from titles.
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
