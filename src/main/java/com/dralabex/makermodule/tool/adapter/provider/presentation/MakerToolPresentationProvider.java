/*
 * Renders the presentation block as a vertical list of banner images inside one row of the tool
 * list. On the first bind of a bean it builds a MakerToolPresentationAdapter, stores it on that
 * bean and sends taps to onClickPresentation of the provider's listener. Later binds of the same
 * bean reuse the stored adapter and only swap its data. The first-render hook and onClick do
 * nothing here.
 */
package com.dralabex.makermodule.tool.adapter.provider.presentation;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.tool.adapter.IMakerToolAdapterListener;
import com.dralabex.makermodule.tool.adapter.provider.presentation.adapter.MakerToolPresentationAdapter;
import com.dralabex.makermodule.tool.adapter.provider.subads.decoration.MakerToolGirdItemDecoration;
import com.dralabex.makermodule.tool.bean.local.MakerToolLocalPresentationBean;

public class MakerToolPresentationProvider extends MakerBaseProvider<IMakerToolAdapterListener, Object, MakerToolLocalPresentationBean> {
    public MakerToolPresentationProvider(IMakerToolAdapterListener iMakerAdapterListener, Object obj, Typeface typeface) {
        super(iMakerAdapterListener, obj, typeface);
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder baseViewHolder, MakerToolLocalPresentationBean makerToolLocalPresentationBean) {

    }

    @Override
    protected void renderItem(Context context, BaseViewHolder baseViewHolder, MakerToolLocalPresentationBean makerToolLocalPresentationBean) {
        // The adapter stored on the bean marks whether setup has already run for this bean.
        if (makerToolLocalPresentationBean.presentationAdapter == null) {
            RecyclerView subAdRecyclerView = baseViewHolder.getView(R.id.mt_p_recycler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {//禁止滑动
                    return false;
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            subAdRecyclerView.setLayoutManager(linearLayoutManager);
            // Item decorations stack on a RecyclerView, so the 9dp one is added only when the view
            // has none, which keeps a reused holder from getting doubled spacing.
            if (subAdRecyclerView.getItemDecorationCount() <= 0) {
                MakerToolGirdItemDecoration decoration = new MakerToolGirdItemDecoration(ScreenUtils.dp2px(9f));
                subAdRecyclerView.addItemDecoration(decoration);
            }

            // Items are copied into the bean's own presentationList, which the new adapter then
            // uses as its data.
            makerToolLocalPresentationBean.presentationList.addAll(makerToolLocalPresentationBean.getPresentation().getList());
            // Width and height arrive as strings and are parsed here; a non-numeric value throws
            // NumberFormatException, and a width of 0 makes the adapter's height division throw
            // when rows bind.
            makerToolLocalPresentationBean.presentationAdapter = new MakerToolPresentationAdapter(R.layout.item_tool_p,
                    makerToolLocalPresentationBean.presentationList, Integer.parseInt(makerToolLocalPresentationBean.getPresentation().getWidth()),
                    Integer.parseInt(makerToolLocalPresentationBean.getPresentation().getHeight()));
            subAdRecyclerView.setAdapter(makerToolLocalPresentationBean.presentationAdapter);
            // Row taps come back through the adapter's listener and are forwarded as presentation
            // clicks to the provider's listener.
            makerToolLocalPresentationBean.presentationAdapter.setMakerToolPresentationAdapterListener(new MakerToolPresentationAdapter.MakerToolPresentationAdapterListener() {
                @Override
                public void onClickBannerItem(BannerNewItemBean bannerNewItemBean) {
                    iMakerAdapterListener.onClickPresentation(bannerNewItemBean);
                }
            });
        } else {
            // Later binds clear the stored adapter's data and append the bean's current list; this
            // branch does not touch the holder's RecyclerView.
            makerToolLocalPresentationBean.presentationAdapter.getData().clear();
            makerToolLocalPresentationBean.presentationAdapter.addData(makerToolLocalPresentationBean.getPresentation().getList());
        }
    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder baseViewHolder) {
        return baseViewHolder.getView(R.id.mt_p_root);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tool_presentation;
    }

    @Override
    public void onClick(View view) {

    }
}
