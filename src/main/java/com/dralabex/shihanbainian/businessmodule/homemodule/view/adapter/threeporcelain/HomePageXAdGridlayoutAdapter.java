/*
 * Binds one home-page block of tappable ad images laid out in a GridLayout, as a delegate adapter
 * for a VirtualLayoutManager. The constructor stores the layout helper, item count, optional
 * layout-params template and bean list, and onBindViewHolder rebuilds the grid from that list on
 * every bind. Each cell is half the screen width less 24 dp, and its height follows the bean's own
 * width and height when both are given. A tap first reports the ad fields to the
 * EventAdDataCallback and then passes the target fields to CommonUtil.goNewAnyWhere.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.threeporcelain;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.old.EventAdDataCallback;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.List;

public class HomePageXAdGridlayoutAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Number of items reported to the layout manager; it does not depend on how many beans the
     * list holds.
     */
    private int mCount = 0;
    /**
     * Template applied to every bound item view; null leaves each view's own params in place.
     */
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * One grid cell per entry, in list order; null or empty hides the whole block.
     */
    private List<BannerNewItemBean> shTemporaries;
    private EventAdDataCallback eventAdDataCallback;

    public void setEventAdDataCallback(EventAdDataCallback eventAdDataCallback) {
        this.eventAdDataCallback = eventAdDataCallback;
    }

    /**
     * Passes null for both the params template and the bean list, so bound items keep their own
     * params and hide the ad section.
     */
    public HomePageXAdGridlayoutAdapter(Context context, LayoutHelper layoutHelper, int count) {
        this(context, layoutHelper, count, null,null);
    }

    public HomePageXAdGridlayoutAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<BannerNewItemBean> shTemporaries) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.shTemporaries = shTemporaries;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected void onBindViewHolderWithOffset(HomeViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        if (mLayoutParams != null) {
            // A fresh params object is built from the template on each bind, so item views never
            // share one instance.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        View adGridLayoutLayout = holder.itemView.findViewById(R.id.adGridLayoutLayout);
        GridLayout adGridLayout = holder.itemView.findViewById(R.id.adGridLayout);

        // A null or empty list takes the else branch and sets the wrapper GONE, so old cells are
        // not left on screen.
        if(shTemporaries != null && shTemporaries.size() >0){
            adGridLayoutLayout.setVisibility(View.VISIBLE);
            // Clears the cells from an earlier bind; without this, each rebind would add a second
            // set of ads.
            adGridLayout.removeAllViews();
            for (int i = 0; i < shTemporaries.size(); i++) {
                final BannerNewItemBean bean = shTemporaries.get(i);
                // Two columns across the screen less 24 dp: if the screen is 1080 px and dp2px(24)
                // gives 72, width is (1080 - 72) / 2 = 504, and the default height is 504 * 96 /
                // 171 = 282 after integer division.
                int width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24))/2;
                int height = width * 96/171;
                if (!TextUtils.isEmpty(bean.getWidth()) && !TextUtils.isEmpty(bean.getHeight())) {
                    // Keeps the bean's aspect ratio, multiplying before dividing so integer math
                    // loses little; a 750 by 400 bean at width 504 gives 400 * 504 / 750 = 268.
                    height =  Integer.parseInt(bean.getHeight()) * width / Integer.parseInt(bean.getWidth());
                }
                GridLayout.LayoutParams layoutParam = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(width, height));
                layoutParam.rightMargin =  ScreenUtils.dp2px(1);
                layoutParam.bottomMargin = ScreenUtils.dp2px(1);
                View adItemView = View.inflate(mContext, R.layout.gridlayout_ad_item, null);
                // The cell's index is stored as its tag and sent to the callback as a string, so
                // the first cell reports "0".
                adItemView.setTag(i);
                ImageView imageView = adItemView.findViewById(com.dralabex.shihanbainian.businessmodule.homemodule.R.id.image);
                GlideUtil.displayImage(mContext, bean.getImage(), imageView);
                adItemView.setLayoutParams(layoutParam);
                adGridLayout.addView(adItemView);
                adItemView.setOnClickListener(v -> {
                    // The callback receives the tap before goNewAnyWhere acts on the target.
                    eventAdDataCallback.adData(bean.getS_ad_name(),bean.getS_ad_id(),bean.getS_group_name(),bean.getS_group_id(),bean.getTarget(),bean.getTarget_id(),adItemView.getTag()+"");
                    CommonUtil.goNewAnyWhere(mContext, bean.getTarget_platform(), bean.getTarget_message(), bean.getTarget(), bean.getTarget_id(), bean.getImage(),bean.getS_ad_name(),bean.getS_ad_id());
                });
            }
        }else {
            adGridLayoutLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the constructor count even when the list is empty, in which case the item is
        // laid out but its ad section is GONE.
        return mCount;
    }
}
