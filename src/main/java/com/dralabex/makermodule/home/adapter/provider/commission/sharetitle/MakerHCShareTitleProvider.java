/*
 * Renders a plain heading row in the commission section of the maker home list. The item is just a
 * String, written into the mc_share_title text view on each render, with no first-render setup,
 * click handling or root view lookup.
 */
package com.dralabex.makermodule.home.adapter.provider.commission.sharetitle;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.home.adapter.IMakerHomeAdapterListener;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;

public class MakerHCShareTitleProvider extends MakerBaseProvider<IMakerHomeAdapterListener, MakerHomeAnimations, String> {

    public MakerHCShareTitleProvider(IMakerHomeAdapterListener listener, MakerHomeAnimations provideAnim, Typeface fontStyle) {
        super(listener, provideAnim, fontStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_maker_hc_share_title;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, String item) {

    }

    @Override
    protected void renderItem(Context context, BaseViewHolder helper, String item) {
        // The whole item is the display text, so the String goes straight to the view with no
        // formatting.
        TextView mc_share_title = helper.getView(R.id.mc_share_title);
        mc_share_title.setText(item);

    }

    /**
     * Returns null. renderItem in this class never asks for a root view, so none is needed here.
     */
    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        return null;
    }

    @Override
    public void onClick(View v) {

    }
}
