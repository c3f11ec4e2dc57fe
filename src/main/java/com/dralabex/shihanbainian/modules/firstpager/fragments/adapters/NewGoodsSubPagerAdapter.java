/*
 * Supplies a ViewPager with fragments handed in through setList, and with tab titles from a
 * parallel type list set through setSh_types. The type at each index must match the fragment at
 * the same index, and getPageTitle needs that list to be set with at least as many entries as
 * there are fragments. The FragmentStatePagerAdapter base adds, saves and removes the fragments.
 * The same countdown as in the promotion pager makes getItemPosition return POSITION_NONE once per
 * page after a data change, so replaced fragments are shown.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dralabex.baselibrary.bean.firstpager.NewGoodDiscountBean;

import java.util.List;

public class NewGoodsSubPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> list;

    private int mChildCount = 0;

    List<NewGoodDiscountBean.DataBean.ShTypesBean> sh_types;

    public NewGoodsSubPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setSh_types(List<NewGoodDiscountBean.DataBean.ShTypesBean> sh_types){
        this.sh_types = sh_types;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return sh_types.get(position).getSh_name() ;
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }


    public void setList(List<Fragment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.list == null ? 0:this.list.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment instance rather than creating a new one on each call.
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
