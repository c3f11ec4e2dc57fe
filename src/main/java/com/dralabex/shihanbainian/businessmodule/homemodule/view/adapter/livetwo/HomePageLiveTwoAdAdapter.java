/*
 * Supplies a second vlayout section of vertical banner lists that binds exactly as
 * HomePageLiveOneAdAdapter does. Its nested list also uses HomePageLiveOneAdapter and the
 * home_page_live_sub_ad_item row layout. The constructor fixes the section's LayoutHelper, row
 * count, row LayoutParams and banner list. Each bind attaches a new vertical LinearLayoutManager
 * and adapter to the row's home_live_recycler. The reported row count is mCount, not the size of
 * the list.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.livetwo;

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
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.liveone.HomePageLiveOneAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;

import java.util.List;

public class HomePageLiveTwoAdAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Number of rows this section claims, independent of shTemporaries.
     */
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private List<BannerNewItemBean> shTemporaries;

    public HomePageLiveTwoAdAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<BannerNewItemBean> shTemporaries) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.shTemporaries = shTemporaries;
    }

    /**
     * Passing null params and a null list means rows keep their inflated LayoutParams and the
     * nested adapter gets null data.
     */
    public HomePageLiveTwoAdAdapter(Context context, LayoutHelper layoutHelper, int count) {
        this(context, layoutHelper, count, null, null);
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper supplied by the caller, so section layout is decided outside this
        // class.
        return mLayoutHelper;
    }

    @Override
    protected void onBindViewHolderWithOffset(HomeViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, final int position) {
        if (mLayoutParams != null) {
            // The template is copied for each row so that views never share a params object.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams)); //ItemViewl龙头都需要设置LayoutParams
        }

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
        // A single view type for this section.
        return 0;
    }


    @Override
    public int getItemCount() {
        // Reports mCount rows, each showing the same full banner list.
        return mCount;
    }

}
