/*
 * vlayout DelegateAdapter section that shows a list of image banners inside a nested RecyclerView,
 * or hides itself when there are none. On bind, it tints the section with the first item's
 * background color and builds a fresh HomePageXCapsulesRemAdapter over the same list. A row tap
 * goes back through the inner adapter's ItemClickListener to this class, which reports ad data to
 * EventAdDataCallback and navigates through CommonUtil. The callback must be set before a tap,
 * since it is used without a null check.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.capsules;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.old.EventAdDataCallback;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.List;

public class HomePageXTemporaryAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private List<BannerNewItemBean> shTemporaries;
    private EventAdDataCallback eventAdDataCallback;

    public void setEventAdDataCallback(EventAdDataCallback eventAdDataCallback) {
        this.eventAdDataCallback = eventAdDataCallback;
    }

    /**
     * Passes null params and a null list, so binding leaves layout params untouched and hides the
     * section.
     */
    public HomePageXTemporaryAdapter(Context context, LayoutHelper layoutHelper, int count) {
        this(context, layoutHelper, count, null, null);
    }

    public HomePageXTemporaryAdapter(Context context, LayoutHelper layoutHelper, int count,
                                     @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<BannerNewItemBean> shTemporaries) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        // May be null through the short constructor; onBindViewHolder checks before copying it.
        this.mLayoutParams = layoutParams;
        this.shTemporaries = shTemporaries;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    @Override
    public void onBindViewHolder(final HomeViewHolder holder, int position) {
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }

        View layout = holder.itemView.findViewById(R.id.temporary_layout);
        RecyclerView sh_temporaryRecyclerView = holder.itemView.findViewById(R.id.sh_temporaryRecyclerView);
        if (shTemporaries != null && shTemporaries.size() > 0) {
            layout.setVisibility(View.VISIBLE);
            // Only the first item's color tints the whole section; an invalid color leaves the
            // existing background in place.
            BannerNewItemBean b = shTemporaries.get(0);
            if (b != null) {
                String bg_color = b.getBg_color();
                if (UtilCollection.isColor(bg_color)) {
                    layout.setBackgroundColor(Color.parseColor(bg_color));
                }
            }

            // A new inner adapter and a new vertical LinearLayoutManager are created on every
            // bind.
            HomePageXCapsulesRemAdapter adapter = new HomePageXCapsulesRemAdapter(this.mContext, shTemporaries);
            sh_temporaryRecyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
            sh_temporaryRecyclerView.setAdapter(adapter);
            // The first array element is the row position passed by the inner adapter, and it
            // indexes the same shTemporaries list.
            adapter.setItemClickListener(integers -> {
                BannerNewItemBean bean = shTemporaries.get(integers[0]);
                // Must be set beforehand through setEventAdDataCallback; the tapped position is
                // reported as a string.
                eventAdDataCallback.adData(bean.getS_ad_name(), bean.getS_ad_id(),
                        bean.getS_group_name(), bean.getS_group_id(),
                        bean.getTarget(), bean.getTarget_id(), String.valueOf(integers[0]) + "");
                CommonUtil.goNewAnyWhere(mContext, bean.getTarget_platform(), bean.getTarget_message(),
                        bean.getTarget(), bean.getTarget_id(), bean.getImage(), bean.getS_ad_name(), bean.getS_ad_id());
            });
        } else {
            // A null or empty list hides the whole section.
            layout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Number of items this adapter reports to the DelegateAdapter; fixed at construction.
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 13.
        return 13;
    }


    @Override
    protected void onBindViewHolderWithOffset(HomeViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
}
