/*
 * Renders the function zone as a five-column grid in a nested RecyclerView, fed by the bound list
 * of banner items. renderItem sets up the grid once per recycler view, then installs a fresh
 * adapter on each bind. Item clicks on that adapter report the tapped banner through
 * onMakerHomeBannerJump.
 */
package com.dralabex.makermodule.home.adapter.provider.func;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.home.adapter.IMakerHomeAdapterListener;
import com.dralabex.makermodule.home.adapter.provider.func.adapter.MakerHomeFuncAdapter;
import com.dralabex.makermodule.home.adapter.provider.func.adapter.MakerHomeFuncDecoration;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;

import java.util.List;

public class MakerHomeFuncProvider extends MakerBaseProvider<IMakerHomeAdapterListener, MakerHomeAnimations, List<BannerNewItemBean>> {
    public MakerHomeFuncProvider(IMakerHomeAdapterListener iMakerAdapterListener, MakerHomeAnimations iMakerAnimations, Typeface typeFace) {
        super(iMakerAdapterListener, iMakerAnimations, typeFace);
    }

    @Override
    protected void onlyFirstRender(Context mContext, BaseViewHolder holder, List<BannerNewItemBean> list) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_maker_home_func;
    }

    @Override
    protected void renderItem(Context mContext, BaseViewHolder holder, List<BannerNewItemBean> list) {
        RecyclerView func_zone_recycler = holder.getView(R.id.func_zone_recycler);
        // The layout manager and decoration are added only when no layout manager is set yet, so
        // rebinding a recycled holder doesn't stack extra decorations.
        if (func_zone_recycler.getLayoutManager() == null) {
            // Both scroll directions are disabled, so the grid itself never scrolls. With 5 spans,
            // 12 items take three rows.
            func_zone_recycler.setLayoutManager(new GridLayoutManager(mContext, 5) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            func_zone_recycler.addItemDecoration(new MakerHomeFuncDecoration(ScreenUtils.dp2px(0), ScreenUtils.dp2px(15)));
        }
        // A new adapter is built on each bind from the list passed in, and setAdapter replaces the
        // previous one.
        MakerHomeFuncAdapter adapter = new MakerHomeFuncAdapter(R.layout.item_make_home_sub_func, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The click position indexes the captured list, which is the same list the adapter
                // shows, so position i maps to list entry i.
                BannerNewItemBean bean = list.get(i);
                if (iMakerAdapterListener != null) {
                    iMakerAdapterListener.onMakerHomeBannerJump(bean);
                }
            }
        });
        func_zone_recycler.setAdapter(adapter);
    }

    @Override
    protected View getProviderRootView(Context mContext, BaseViewHolder holder) {
        return holder.getView(R.id.func_zone_root);
    }

    @Override
    public void onClick(View view) {

    }
}
