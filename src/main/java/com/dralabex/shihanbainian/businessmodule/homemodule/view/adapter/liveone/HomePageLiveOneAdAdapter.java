/*
 * Supplies one vlayout section for the home page whose rows each hold a vertical list of banner
 * ads. The section's LayoutHelper, row count and row LayoutParams come from the constructor. The
 * banner list is also set there and is never changed afterwards. On each bind, the row's
 * RecyclerView gets a new LinearLayoutManager and a new HomePageLiveOneAdapter over that list. The
 * row count is mCount, so it does not follow the size of the banner list.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.liveone;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;

import java.util.List;

public class HomePageLiveOneAdAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Row count reported to DelegateAdapter, fixed at construction.
     */
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private List<BannerNewItemBean> shTemporaries;

    public HomePageLiveOneAdAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<BannerNewItemBean> shTemporaries) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.shTemporaries = shTemporaries;
    }

    /**
     * Convenience form with null params and a null list, so onBindViewHolder skips setting
     * LayoutParams and the nested adapter receives null data.
     */
    public HomePageLiveOneAdAdapter(Context context, LayoutHelper layoutHelper, int count) {
        this(context, layoutHelper, count, null, null);
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    protected void onBindViewHolderWithOffset(HomeViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, final int position) {
        if (mLayoutParams != null) {
            // A new params object is built per row from the template, so rows never share one
            // LayoutParams instance.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams)); //ItemViewl龙头都需要设置LayoutParams
        }

        // The row view must contain home_live_recycler; every row receives the same banner list.
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.home_live_recycler);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        HomePageLiveOneAdapter homePageLiveOneAdapter = new HomePageLiveOneAdapter(R.layout.home_page_live_sub_ad_item, shTemporaries);
        recyclerView.setAdapter(homePageLiveOneAdapter);
    }
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    public int getItemCount() {
        return mCount;
    }

}
