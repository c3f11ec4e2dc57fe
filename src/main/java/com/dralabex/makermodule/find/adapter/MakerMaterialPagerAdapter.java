package com.dralabex.makermodule.find.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dralabex.makermodule.find.MakerMaterialListener;

import java.util.List;

/**
 * 发现页素材分页。Each tab's MakerMaterialListener is its fragment. setFragment hands a new tab set
 * and rebuilds every page, because the tabs can change between loads.
 */
public class MakerMaterialPagerAdapter extends FragmentStatePagerAdapter {
    private List<MakerMaterialListener> mFragments;

    public MakerMaterialPagerAdapter(FragmentManager fm, List<MakerMaterialListener> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    public void setFragment(List<MakerMaterialListener> fragments) {
        this.mFragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
