/*
 * Shows one page per entry of a RespecterData's level list. Each page is a new RespecterHeadView
 * built from the whole data object plus its position. Calling setRespecterData swaps the data and
 * rebuilds every page.
 */
package com.dralabex.respectermodule.index.view.head.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dralabex.respectermodule.index.bean.RespecterData;
import com.dralabex.respectermodule.index.view.head.RespecterHeadView;

public class RespecterHeadAdapter extends PagerAdapter {

    RespecterData respecterData;
    Context context;

    public RespecterHeadAdapter(RespecterData respecterData, Context context) {
        this.respecterData = respecterData;
        this.context = context;
    }

    public void setRespecterData(RespecterData respecterData) {
        this.respecterData = respecterData;
        notifyDataSetChanged();;
    }

    /**
     * The page count is the size of the level list, so respecterData and its level list must be
     * non-null before the pager asks.
     */
    @Override
    public int getCount() {
        return respecterData.getLevel_list().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RespecterHeadView headView = new RespecterHeadView(context);
        headView.initData(respecterData,position);
        container.addView(headView);
        return headView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returning POSITION_NONE makes the pager destroy and re-instantiate every page on
     * notifyDataSetChanged. This lets setRespecterData refresh pages that are already showing.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * instantiateItem returns the page view itself as its key, so an identity check is enough
     * here.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
