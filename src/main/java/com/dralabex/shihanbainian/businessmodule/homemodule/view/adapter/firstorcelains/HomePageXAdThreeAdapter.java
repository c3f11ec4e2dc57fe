/*
 * Renders one vlayout block that lays out ad banners in a three-column GridLayout, with one
 * inflated image cell for each BannerNewItemBean. The constructor supplies the LayoutHelper, the
 * item count and optional layout params, and these are handed back to vlayout unchanged.
 * onBindViewHolder rebuilds the whole grid on every bind. A click on a cell first reports the ad
 * through the EventAdDataCallback given to setEventAdDataCallback and then navigates with
 * CommonUtil.goNewAnyWhere, so that callback has to be set before any cell is clicked.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.firstorcelains;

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

public class HomePageXAdThreeAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Number of items reported to vlayout; getItemCount returns it unchanged.
     */
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Ad items shown as grid cells; a null or empty list hides the whole ad container on bind.
     */
    private List<BannerNewItemBean> shTemporaries;
    private EventAdDataCallback eventAdDataCallback;

    public void setEventAdDataCallback(EventAdDataCallback eventAdDataCallback) {
        this.eventAdDataCallback = eventAdDataCallback;
    }

    public HomePageXAdThreeAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<BannerNewItemBean> shTemporaries) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.shTemporaries = shTemporaries;
    }

    public HomePageXAdThreeAdapter(Context context, LayoutHelper layoutHelper, int count) {
        // Leaves the layout params and the ad list null, so a bind keeps the holder's own params
        // and hides the ad container.
        this(context, layoutHelper, count, null, null);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    @Override
    protected void onBindViewHolderWithOffset(HomeViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        if (mLayoutParams != null) {
            // A fresh copy on each bind gives every holder its own params object instead of one
            // shared with mLayoutParams.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        View adGridLayoutLayout = holder.itemView.findViewById(R.id.adGridLayoutLayout);
        GridLayout adGridLayout = holder.itemView.findViewById(R.id.adGridLayout);
        adGridLayout.setColumnCount(3);
        if(shTemporaries != null && shTemporaries.size() > 0){
            adGridLayoutLayout.setVisibility(View.VISIBLE);
            // Holders are recycled, so cells from an earlier bind are cleared first; otherwise
            // they would pile up after the new ones.
            adGridLayout.removeAllViews();
            for (int i = 0; i < shTemporaries.size(); i++) {
                BannerNewItemBean bannerNewItemBean = shTemporaries.get(i);
                //直接添加控件即可，不需要包括margin属性的宽高
                int adWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24))/ 3;
                // The cell width is the screen width minus 24dp, split in three. For example, a
                // 1080px screen at density 3 loses 72px, giving (1080-72)/3 = 336px, and the
                // default height is 336*141/112 = 423px.
                int adHeight = adWidth * 141 / 112;
                if(!TextUtils.isEmpty(bannerNewItemBean.getWidth()) && !TextUtils.isEmpty(bannerNewItemBean.getHeight())){
                    // When the item gives both a width and a height, the cell keeps that ratio:
                    // width "300" and height "400" on a 336px cell give 336*400/300 = 448px,
                    // truncated by integer division. parseInt throws NumberFormatException if
                    // either string is not an integer.
                    adHeight = adWidth * Integer.parseInt(bannerNewItemBean.getHeight()) / Integer.parseInt(bannerNewItemBean.getWidth());
                }
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(adWidth, adHeight));
                View child = View.inflate(mContext, R.layout.gridlayout_ad_item, null);
                // The tag holds the cell's index; the click handler reads it back and passes it to
                // adData as the position string.
                child.setTag(i);
                ImageView adImageView = child.findViewById(com.dralabex.shihanbainian.businessmodule.homemodule.R.id.image);
                GlideUtil.displayImage(mContext, bannerNewItemBean.getImage(), adImageView);
                child.setLayoutParams(layoutParams);
                adGridLayout.addView(child);

                child.setOnClickListener(v -> {
                    eventAdDataCallback.adData(bannerNewItemBean.getS_ad_name(),bannerNewItemBean.getS_ad_id(),bannerNewItemBean.getS_group_name(),bannerNewItemBean.getS_group_id(), bannerNewItemBean.getTarget(),  bannerNewItemBean.getTarget_id(), (int)child.getTag() + "");
                    CommonUtil.goNewAnyWhere(mContext, bannerNewItemBean.getTarget_platform(), bannerNewItemBean.getTarget_message(), bannerNewItemBean.getTarget(), bannerNewItemBean.getTarget_id(), bannerNewItemBean.getImage(),
                            bannerNewItemBean.getS_ad_name(), bannerNewItemBean.getS_ad_id());
                });
            }
        }else {
            // With no ads the container is GONE, so the block takes no space.
            adGridLayoutLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, 14.
        return 14;
    }
}
