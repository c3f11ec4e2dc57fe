/*
 * Supplies the vlayout home-page section for grouped promotion ads. On each bind it splits the ad
 * groups in two. Groups with several items go to a nested Ad0Adapter list whose background takes
 * the color of the first such group. The last group with one item or none becomes a single
 * full-width GIF-capable image. Every tap first reports the ad's tracking fields to
 * eventAdDataCallback and then navigates via CommonUtil.goNewAnyWhere. With no groups, the whole
 * ad_layout0 block is hidden.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.promotions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.old.EventAdDataCallback;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 首页xAdlist数据
 */
public class HomePageXAdGroupAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Groups supplied at construction; a null or empty list hides the section's content on bind.
     */
    private List<BannerNewBean> adGroupDomains;

    /**
     * Must be set before any tap; both click paths call it without a null check.
     */
    private EventAdDataCallback eventAdDataCallback;

    public void setEventAdDataCallback(EventAdDataCallback eventAdDataCallback) {
        this.eventAdDataCallback = eventAdDataCallback;
    }

    public HomePageXAdGroupAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<BannerNewBean> adGroupDomains) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.adGroupDomains = adGroupDomains;
    }

    /**
     * The null list given here makes every bind take the hidden branch.
     */
    public HomePageXAdGroupAdapter(Context context, LayoutHelper layoutHelper, int count) {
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
            // Each row gets its own copy of the template params.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams)); //ItemViewl龙头都需要设置LayoutParams
        }

        RecyclerView homeAdRecyclerView0 = holder.itemView.findViewById(R.id.sh_adRecyclerView0);
        View ad_layout0 = holder.itemView.findViewById(R.id.ad_layout0);
        View ad_layout = holder.itemView.findViewById(R.id.sh_adRecyclerView0_layout);
        GifImageView ad_group_imageview = holder.itemView.findViewById(R.id.ad_group_imageview);

        // Any null or empty group list falls through to hiding ad_layout0.
        if (adGroupDomains != null && adGroupDomains.size() > 0) {
            List<BannerNewBean> list = new ArrayList<>();
            BannerNewBean color = null;
            BannerNewBean url = null;
            // Groups with null item lists are skipped, groups with more than one item go to list,
            // and the rest overwrite url. For example, A(3 items), B(1), C(2), D(1) give list [A,
            // C], color A and url D.
            for (BannerNewBean a : adGroupDomains) {
                List<BannerNewItemBean> items = a.getList();
                if (items != null) {
                    if (items.size() > 1) {
                        list.add(a);
                        if (color == null) {
                            color = a;
                        }
                    } else {
                        url = a;
                    }
                }
            }

            // A new adapter over the filtered list is attached on each bind.
            Ad0Adapter mAd0Adapter = new Ad0Adapter(mContext, list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            homeAdRecyclerView0.setLayoutManager(linearLayoutManager);
            homeAdRecyclerView0.setAdapter(mAd0Adapter);
            // ints[0] indexes the filtered list, not adGroupDomains, and ints[1] is the cell; the
            // cell index is sent to the callback as the position string.
            mAd0Adapter.setItemClickListener(ints -> {
                BannerNewItemBean bannerNewItemBean = list.get(ints[0]).getList().get(ints[1]);
                eventAdDataCallback.adData(bannerNewItemBean.getS_ad_name(), bannerNewItemBean.getS_ad_id(), bannerNewItemBean.getS_group_name(), bannerNewItemBean.getS_group_id(), bannerNewItemBean.getTarget(), bannerNewItemBean.getTarget_id(), "" + String.valueOf(ints[1]));
                CommonUtil.goNewAnyWhere(mContext, bannerNewItemBean.getTarget_platform(), bannerNewItemBean.getTarget_message(), bannerNewItemBean.getTarget(), bannerNewItemBean.getTarget_id(), bannerNewItemBean.getImage(), bannerNewItemBean.getS_ad_name(), bannerNewItemBean.getS_ad_id());

            });
            ad_layout0.setVisibility(View.VISIBLE);

            // The grid block is hidden when every group had one item or none.
            if (list.size() == 0) {
                ad_layout.setVisibility(View.GONE);
            } else {
                ad_layout.setVisibility(View.VISIBLE);
            }

            // A url group with an empty or null first item hides the single image.
            if (url != null && url.getList() != null && url.getList().size() > 0 && url.getList().get(0) != null) {
                ad_group_imageview.setVisibility(View.VISIBLE);
                BannerNewItemBean temp = url.getList().get(0);
                // The bitmap is fetched at original size only to read its dimensions, and the
                // image is then loaded again at the scaled size. A 750 by 300 image on a 1080px
                // screen gets 1080 * 300 / 750 = 432.
                Glide.with(mContext).asBitmap().load(temp.getImage())
                        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                            @Override
                            public void onResourceReady(Bitmap arg0, @Nullable Transition<? super Bitmap> arg1) {
                                //获取原图的宽，高
                                int mWidth = arg0.getWidth();
                                int mHeight = arg0.getHeight();
                                int width = ScreenUtils.getScreenWidth();
                                int height = mHeight * width / mWidth;
                                //调整尺寸
                                GlideUtil.displayImage(mContext, temp.getImage(), ad_group_imageview, com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults_1, width, height);
                            }

                        });

                // Uses the group's bg_color only if UtilCollection.isColor accepts it; otherwise
                // the background is white, so Color.parseColor never sees a rejected string.
                if (UtilCollection.isColor(url.getBg_color())) {
                    ad_group_imageview.setBackgroundColor(Color.parseColor(url.getBg_color()));
                } else {
                    ad_group_imageview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                ad_group_imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The single image always reports position "0".
                        eventAdDataCallback.adData(temp.getS_ad_name(), temp.getS_ad_id(), temp.getS_group_name(), temp.getS_group_id(), temp.getTarget(), temp.getTarget_id(), "0");
                        CommonUtil.goNewAnyWhere(mContext, temp.getTarget_platform(), temp.getTarget_message(), temp.getTarget(), temp.getTarget_id(), temp.getImage(), temp.getS_ad_name(), temp.getS_ad_id());

                    }
                });
            } else {
                ad_group_imageview.setVisibility(View.GONE);
            }

            // The grid background comes from the first multi-item group, or white when isColor
            // rejects the value.
            String cString = "";
            if (color != null) {
                cString = color.getBg_color();
            }

            if (UtilCollection.isColor(cString)) {
                ad_layout.setBackgroundColor(Color.parseColor(cString));
            } else {
                ad_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            // With no groups, the whole ad block is hidden.
            ad_layout0.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Returns view type 1, which differs from the 0 returned by the live sections.
        return 1;
    }


    @Override
    public int getItemCount() {
        // Row count fixed at construction, independent of adGroupDomains.
        return mCount;
    }

}
