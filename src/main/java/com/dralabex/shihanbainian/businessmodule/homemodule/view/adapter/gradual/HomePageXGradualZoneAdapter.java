/*
 * Serves a fixed count of items to a vlayout DelegateAdapter. The LayoutHelper passed in decides
 * their placement, and binding only copies the given layout parameters onto each item view. Count,
 * helper and params are set once in the constructor and never changed.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.gradual;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;

/**
 * Delegate adapter of the home page's fade-out zone under the promotions: mCount items of a
 * layout the group inflates (home_page_x_gradual_zone), with no data of their own.
 */
public class HomePageXGradualZoneAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {
    private Context mContext;
    private int mCount;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private LayoutHelper mLayoutHelper;

    public HomePageXGradualZoneAdapter(Context context, LayoutHelper helper, int count, VirtualLayoutManager.LayoutParams layoutParams) {
        this.mContext = context;
        this.mLayoutHelper = helper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, so the caller chooses how the zone is laid
        // out.
        return this.mLayoutHelper;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        if (this.mLayoutParams != null) {
            // A new LayoutParams is built from the stored one on each bind, so items never share
            // one params object; with null params each view keeps its own.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(this.mLayoutParams));
        }
    }

    @Override
    public int getItemCount() {
        // The count from the constructor; zero leaves the zone empty.
        return this.mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type.
        return 11;
    }
}
