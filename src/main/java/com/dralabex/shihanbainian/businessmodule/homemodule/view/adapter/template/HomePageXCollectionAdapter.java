/*
 * Serves one section of a vlayout DelegateAdapter page. It returns its LayoutHelper, reports
 * mCount items that all share one view type, and on bind fills a holder's collection image and
 * nested RecyclerView from sh_rem_collection. The nested list uses a vertical LinearLayoutManager
 * with vertical scrolling off, and a ConcentrationProductAdapter given the fixed home-page source
 * label.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.template;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homecms.HomeCmsIndexBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;

public class HomePageXCollectionAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {
    private Context mContext;
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private LayoutHelper mLayoutHelper;
    private HomeCmsIndexBean sh_rem_collection;

    public HomePageXCollectionAdapter(Context context, LayoutHelper helper, int count) {
        // The short form passes null layout params and no collection, so onBindViewHolder skips
        // both the params copy and the fill.
        this(context, helper, count, null, null);
    }

    public HomePageXCollectionAdapter(Context context, LayoutHelper helper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, HomeCmsIndexBean sh_rem_collection) {
        this.mContext = context;
        this.mLayoutHelper = helper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.sh_rem_collection = sh_rem_collection;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindViewHolderWithOffset(HomeViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        if (this.mLayoutParams != null) {
            // Copies the shared params into a new object for each holder, so views never share one
            // mutable LayoutParams.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(this.mLayoutParams));
        }
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.home_collection_recycle);
        // If the collection or its list is null or empty, the holder is left as it was and none of
        // its views are cleared.
        if (this.sh_rem_collection != null && this.sh_rem_collection.getList() != null && this.sh_rem_collection.getList().size() > 0) {
            ViewTransformUtil.glideImageView(this.mContext, this.sh_rem_collection.getImage(), (ImageView) holder.itemView.findViewById(R.id.home_collection_img), com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults_1);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // A new adapter and layout manager are built on every bind, and both replace whatever
            // the recycled holder had.
            recyclerView.setAdapter(new ConcentrationProductAdapter(this.mContext, "首页", this.sh_rem_collection.getList()));
        }
    }

    @Override
    public int getItemCount() {
        return this.mCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }
}
