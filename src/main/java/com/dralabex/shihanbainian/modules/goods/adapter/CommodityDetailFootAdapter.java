/*
 * Supplies a commodity detail section that reports mCount items of view type 8. On bind it only
 * applies the optional layout parameters; none of the methods read the stored product data.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.shihanbainian.base.MainViewHolder;

public class CommodityDetailFootAdapter extends DelegateAdapter.Adapter<MainViewHolder> {

    private LayoutHelper mLayoutHelper;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private int mCount = 0;


    CommodityDetailData data;

    Activity mContext;

    public CommodityDetailFootAdapter(Activity activity, LayoutHelper layoutHelper, int count) {
        this(activity, layoutHelper, count, null,null);
    }

    /**
     * Stores references only; the three-argument form passes null for both layout params and data.
     */
    public CommodityDetailFootAdapter(Activity activity, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, CommodityDetailData data) {
        this.mContext = activity;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {

    }

    /**
     * Each bind gets a fresh copy of the template params, so item views never share one
     * LayoutParams instance; without a template the view keeps the params it already has.
     */
    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if(mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }

    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type 8 for every position.
        return 8;
    }
}
