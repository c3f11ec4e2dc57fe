/*
 * Shows the feature zone as one vlayout section holding a single banner image. onBindViewHolder
 * gives the image a fixed height relative to the screen. If the BannerNewBean has items, it loads
 * only the first item's image over the bean's background colour and wires a tap that reports the
 * item to EventAdDataCallback before navigating through CommonUtil.goNewAnyWhere. A null or empty
 * list hides the image instead.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.feature;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.old.EventAdDataCallback;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;
import com.dralabex.shihanbainian.utils.CommonUtil;

//特色专区适配器

public class HomePageXFeatureAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private BannerNewBean featureBean;
    private EventAdDataCallback eventAdDataCallback;

    public void setEventAdDataCallback(EventAdDataCallback eventAdDataCallback) {
        this.eventAdDataCallback = eventAdDataCallback;
    }

    public HomePageXFeatureAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams,BannerNewBean featureBean) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutParams = layoutParams;
        this.featureBean = featureBean;
    }

    public HomePageXFeatureAdapter(Context context, LayoutHelper layoutHelper, int count) {
        this(context, layoutHelper, count, null,null);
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
        ImageView iv = holder.itemView.findViewById(R.id.iv_feature);
       // Height is 8/75 of the screen width whether or not the image ends up shown, e.g. 1080*8/75
       // = 115 px after integer division.
       iv.getLayoutParams().height= ScreenUtils.getScreenWidth()*8/75;
        if (featureBean.getList() != null&&featureBean.getList().size()>0) {
            iv.setVisibility(View.VISIBLE);
            // Only the first item is shown; any later items in the list are ignored.
            final BannerNewItemBean bannerNewItemBean = featureBean.getList().get(0);
            // The colour is set on the ImageView itself; a value that fails isColor falls back to
            // white rather than reaching Color.parseColor, which throws on bad input.
            if (UtilCollection.isColor(featureBean.getBg_color())) {
                iv.setBackgroundColor(Color.parseColor(featureBean.getBg_color()));
            } else {
                iv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            ViewTransformUtil.glideImageView(mContext,bannerNewItemBean.getImage(),iv,new Transformation[]{new CenterCrop()},
                    com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults_1);
            // The listener captures the item chosen at bind time and reports index "0", since this
            // section shows one item; eventAdDataCallback must be set before the tap.
            iv.setOnClickListener(v -> {
                eventAdDataCallback.adData(bannerNewItemBean.getS_ad_name(), bannerNewItemBean.getS_ad_id(), bannerNewItemBean.getS_group_name(), bannerNewItemBean.getS_group_id(), bannerNewItemBean.getTarget(), bannerNewItemBean.getTarget_id(), "0");
                CommonUtil.goNewAnyWhere(mContext, bannerNewItemBean.getTarget_platform(), bannerNewItemBean.getTarget_message(), bannerNewItemBean.getTarget(),
                        bannerNewItemBean.getTarget_id(), bannerNewItemBean.getImage(), bannerNewItemBean.getS_ad_name(), bannerNewItemBean.getS_ad_id());
            });

        }else {
            iv.setVisibility(View.GONE);
        }

    }

    /**
     * All binding happens in onBindViewHolder; the offset variant does nothing.
     */
    @Override
    protected void onBindViewHolderWithOffset(HomeViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public int getItemCount() {
        return mCount;
    }


    @Override
    public int getItemViewType(int position) {
        // Fixed view type shared by every item of this section, different from the diamond zone's
        // 4.
        return 5;
    }
}
