/*
 * Shows a single line of tip text at the bottom of the list. The text comes from the order_tips
 * string the adapter passes in for row type 6. The provider has no root view and handles no
 * clicks.
 */
package com.dralabex.makermodule.work.index.adapter.provider.bottomtips;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.work.index.adapter.IMakerWorkAdapterListener;
import com.dralabex.makermodule.work.index.animation.MakerWorkAnimations;

/**
 * description：底部提示文案
 */

public class MakerWorkBottomTipsProvider extends MakerBaseProvider<IMakerWorkAdapterListener, MakerWorkAnimations, String> {
    public MakerWorkBottomTipsProvider(IMakerWorkAdapterListener mMakerWorkAdapterListener, MakerWorkAnimations mMakerWorkAnimations, Typeface mTypeface) {
        super(mMakerWorkAdapterListener, mMakerWorkAnimations, mTypeface);
    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder viewHolder) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_work_bottom_tip;
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder viewHolder, String order_tips) {
        // The text is set again on every render, so a recycled row always shows the current
        // string. A null string leaves the TextView empty.
        TextView tipText = ((TextView) viewHolder.getView(R.id.work_bottom_tip_desc));
        tipText.setText(order_tips);
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder viewHolder, String order_tips) {

    }

    @Override
    public void onClick(View view) {

    }
}
