package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.recommand;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages over a fixed list of prebuilt views. instantiateItem adds the view at a position and
 * returns that view as its key, so isViewFromObject is a plain identity check. destroyItem removes
 * the listed view, or the given object when the position is past the end of the list.
 */
public class HomePageViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;
    private Context mContext;

    public HomePageViewPagerAdapter(List<View> list, Context context) {
        mViewList = list;
        mContext = context;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Past the end of the list, the given object is the only view that can be removed.
        if (position >= mViewList.size()) {
            container.removeView((View) object);
        }else{
            container.removeView(mViewList.get(position));
        }

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty pager.
        if (mViewList == null) return 0;
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
