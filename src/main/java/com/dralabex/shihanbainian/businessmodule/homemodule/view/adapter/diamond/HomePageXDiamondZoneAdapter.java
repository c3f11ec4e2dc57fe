/*
 * Shows the diamond zone as one vlayout section. onBindViewHolder reads the BannerNewBean given at
 * construction, sizes or hides a background image, and fills a nested five-column grid with a
 * DiamondZoneAdapter. The per-cell height handed to that adapter comes either from the background
 * image's aspect ratio split across the grid rows or from a fixed 172/750 screen ratio. A tap on a
 * cell first reports the item through EventAdDataCallback and then navigates with
 * CommonUtil.goNewAnyWhere, so setEventAdDataCallback must be called before cells can be tapped.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.diamond;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.old.EventAdDataCallback;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.List;

//钻石专区
public class HomePageXDiamondZoneAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    /**
     * Template for each item's layout params; it is null from the short constructor, and then the
     * item view keeps its own params.
     */
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private BannerNewBean shCategoryData;
    private EventAdDataCallback eventAdDataCallback;

    public void setEventAdDataCallback(EventAdDataCallback eventAdDataCallback) {
        this.eventAdDataCallback = eventAdDataCallback;
    }

    public HomePageXDiamondZoneAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, BannerNewBean shCategoryData) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutParams = layoutParams;
        this.shCategoryData = shCategoryData;
    }

    public HomePageXDiamondZoneAdapter(Context context, LayoutHelper layoutHelper, int count) {
        this(context, layoutHelper, count, null, null);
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
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        if (mLayoutParams != null) {
            // Copied on each bind so every item view gets its own params object instead of sharing
            // the template.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.diamond_zone_recycler);
        List<BannerNewItemBean> list = shCategoryData != null ? shCategoryData.getList() : null;
        // With no bean or no list, the grid is not filled and the recycler and background image
        // are left as they are.
        if (shCategoryData != null && list != null) {
            recyclerView.setVisibility(View.VISIBLE);
            ImageView imageview = holder.itemView.findViewById(R.id.diamond_zone_iv);
            int height = 0;
            if (shCategoryData != null && shCategoryData.getBg_image() != null && !TextUtils.isEmpty(shCategoryData.getBg_image().getUrl())) {
                // Scales the background to full screen width and keeps its aspect ratio; the
                // bean's width and height strings must parse as integers, and width must not be
                // zero. A 750x344 image on a 1080 px screen gives 1080*344/750 = 495.
                height = ScreenUtils.getScreenWidth() * Integer.parseInt(shCategoryData.getBg_image().getHeight()) / Integer.parseInt(shCategoryData.getBg_image().getWidth());//屏幕宽度 * (高/宽) = 指定高度
                imageview.getLayoutParams().height = height;//重新设值
                // Turns the background height into a per-cell height: 7 items need ceil(7/5) = 2
                // rows, so each cell gets 495/2 = 247 px and the grid covers the image.
                height = height / (int) Math.ceil(list.size() / 5f);//背景高度除以行数
                ViewTransformUtil.glideImageView(mContext, shCategoryData.getBg_image().getUrl(), imageview, new Transformation[]{new CenterCrop()},
                        com.dralabex.shihanbainian.businessmodule.homemodule.R.color.transparent);
                imageview.setVisibility(View.VISIBLE);
            } else {
                // Without a background image each cell has a fixed height, e.g. 1080*172/750 = 247
                // px, whatever the row count, and the recycler's colour takes the image's place.
                height = ScreenUtils.getScreenWidth() * 172 / 750;
                String bgColor = shCategoryData.getBg_color();
                if (UtilCollection.isColor(bgColor)) {
                    recyclerView.setBackgroundColor(Color.parseColor(bgColor));
                } else {
                    recyclerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                imageview.setVisibility(View.GONE);
            }
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
            // A new adapter and layout manager are created on every bind, replacing whatever the
            // recycler held before.
            DiamondZoneAdapter diamondZone = new DiamondZoneAdapter(list, height);
            diamondZone.bindToRecyclerView(recyclerView);
            diamondZone.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position is the cell's index in the nested grid, not the outer vlayout
                    // position, and it goes to the callback as a string.
                    BannerNewItemBean bannerNewItemBean = diamondZone.getData().get(position);
                    eventAdDataCallback.adData(bannerNewItemBean.getS_ad_name(), bannerNewItemBean.getS_ad_id(), bannerNewItemBean.getS_group_name(), bannerNewItemBean.getS_group_id(), bannerNewItemBean.getTarget(), bannerNewItemBean.getTarget_id(), String.valueOf(position));

                    CommonUtil.goNewAnyWhere(mContext, bannerNewItemBean.getTarget_platform(), bannerNewItemBean.getTarget_message(), bannerNewItemBean.getTarget(),
                            bannerNewItemBean.getTarget_id(), bannerNewItemBean.getImage(), bannerNewItemBean.getS_ad_name(), bannerNewItemBean.getS_ad_id());
                }
            });

        }
    }

    @Override
    protected void onBindViewHolderWithOffset(HomeViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public int getItemCount() {
        return mCount;
    }


    @Override
    public int getItemViewType(int position) {
        // Fixed view type shared by every item of this section.
        return 4;
    }
}
