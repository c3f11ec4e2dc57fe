/*
 * Wires a bean's sub-ad list into a nested RecyclerView and forwards taps on its items to
 * onClickSubAds of the provider's listener. Besides refreshing data, the reuse path checks the
 * holder's own RecyclerView and, when the stored adapter is not set on it, supplies a grid layout
 * manager, spacing and that adapter. Both paths end with the adapter showing the bean's current
 * list. onlyFirstRender and onClick are empty.
 */
package com.dralabex.makermodule.tool.adapter.provider.subads;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.tool.adapter.IMakerToolAdapterListener;
import com.dralabex.makermodule.tool.adapter.provider.subads.adapter.MakerToolSubAdsAdapter;
import com.dralabex.makermodule.tool.adapter.provider.subads.decoration.MakerToolGirdItemDecoration;
import com.dralabex.makermodule.tool.bean.local.MakerToolLocalSubAdBean;

/**
 * Renders the sub-ad block as a two-column grid that does not scroll. The adapter is cached on the
 * bean, so later binds only refresh its data and attach it to the holder's grid.
 */
public class MakerToolSubAdsProvider extends MakerBaseProvider<IMakerToolAdapterListener, Object, MakerToolLocalSubAdBean> {
    public MakerToolSubAdsProvider(IMakerToolAdapterListener iMakerAdapterListener, Object object, Typeface typeface) {
        super(iMakerAdapterListener, object, typeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tool_sub_ads;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder baseViewHolder, MakerToolLocalSubAdBean makerToolLocalBean) {

    }

    @Override
    protected void renderItem(Context context, BaseViewHolder baseViewHolder, MakerToolLocalSubAdBean makerToolLocalBannerBean) {
        // No stored adapter means this bean has never been rendered, so the full setup runs once.
        if (makerToolLocalBannerBean.subAdsAdapter == null) {
            RecyclerView subAdRecyclerView = baseViewHolder.getView(R.id.mt_sub_recycler);
            // A span count of 2 puts two items in each row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2) {
                @Override
                public boolean canScrollVertically() {//禁止滑动
                    return false;
                }
            };
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

            // Decorations stack on a RecyclerView, so the 9dp one is added only when the view has
            // none, keeping spacing single on a reused holder.
            if (subAdRecyclerView.getItemDecorationCount() <= 0) {
                MakerToolGirdItemDecoration decoration = new MakerToolGirdItemDecoration(ScreenUtils.dp2px(9f));
                subAdRecyclerView.addItemDecoration(decoration);
            }

            subAdRecyclerView.setLayoutManager(gridLayoutManager);
            // Items are copied into the bean's subAdsList, which becomes the new adapter's backing
            // list.
            makerToolLocalBannerBean.subAdsList.addAll(makerToolLocalBannerBean.getSubAds().getList());
            // Width and height strings are parsed to ints; a non-numeric value throws
            // NumberFormatException here.
            makerToolLocalBannerBean.subAdsAdapter = new MakerToolSubAdsAdapter(R.layout.item_tool_sub_img_ads, makerToolLocalBannerBean.subAdsList,
                    Integer.parseInt(makerToolLocalBannerBean.getSubAds().getWidth()), Integer.parseInt(makerToolLocalBannerBean.getSubAds().getHeight()));
            subAdRecyclerView.setAdapter(makerToolLocalBannerBean.subAdsAdapter);
            makerToolLocalBannerBean.subAdsAdapter.setMakerToolSubAdAdapterListener(new MakerToolSubAdsAdapter.MakerToolSubAdAdapterListener() {
                @Override
                public void onClickBannerItem(BannerNewItemBean bannerNewItemBean) {
                    iMakerAdapterListener.onClickSubAds(bannerNewItemBean);
                }
            });
        } else {
            // The holder bound now may carry a different RecyclerView than the one the stored
            // adapter was first set on.
            RecyclerView subAdRecyclerView = baseViewHolder.getView(R.id.mt_sub_recycler);
            // This is a reference comparison: when the view already shows the stored adapter,
            // setup is skipped and only the data below is refreshed.
            if (subAdRecyclerView.getAdapter() != makerToolLocalBannerBean.subAdsAdapter) {
                // A layout manager is created only if the view lacks one, since RecyclerView lays
                // out no items without one.
                if (subAdRecyclerView.getLayoutManager() == null) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2) {
                        @Override
                        public boolean canScrollVertically() {//禁止滑动
                            return false;
                        }
                    };
                    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    subAdRecyclerView.setLayoutManager(gridLayoutManager);
                }
                if (subAdRecyclerView.getItemDecorationCount() <= 0) {
                    subAdRecyclerView.addItemDecoration(new MakerToolGirdItemDecoration(ScreenUtils.dp2px(9f)));
                }
                subAdRecyclerView.setAdapter(makerToolLocalBannerBean.subAdsAdapter);
            }
            // The adapter's data list is the bean's subAdsList, so clearing it empties that list
            // before the current sub-ads are appended; an empty source leaves the grid empty.
            makerToolLocalBannerBean.subAdsAdapter.getData().clear();
            makerToolLocalBannerBean.subAdsAdapter.addData(makerToolLocalBannerBean.getSubAds().getList());
        }
    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.mt_sub_root);
    }

    @Override
    public void onClick(View view) {

    }
}
