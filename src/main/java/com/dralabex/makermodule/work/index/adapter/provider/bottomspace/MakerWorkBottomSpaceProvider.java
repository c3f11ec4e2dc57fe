/*
 * Provides a blank bottom row that only inflates its layout. It has no root view, no data and no
 * click or render work, and the adapter never calls render for its row type.
 */
package com.dralabex.makermodule.work.index.adapter.provider.bottomspace;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.work.index.adapter.IMakerWorkAdapterListener;
import com.dralabex.makermodule.work.index.animation.MakerWorkAnimations;

/**
 * description：底部留白
 */

public class MakerWorkBottomSpaceProvider extends MakerBaseProvider<IMakerWorkAdapterListener, MakerWorkAnimations, Object> {
    public MakerWorkBottomSpaceProvider(IMakerWorkAdapterListener mMakerWorkAdapterListener, MakerWorkAnimations mMakerWorkAnimations, Typeface mTypeface) {
        super(mMakerWorkAdapterListener, mMakerWorkAnimations, mTypeface);
    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder viewHolder) {
        // No root view is returned, since this row has nothing to find, animate or fill.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_work_bottom_space;
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder viewHolder, Object object) {

    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder viewHolder, Object object) {

    }

    @Override
    public void onClick(View view) {

    }
}
