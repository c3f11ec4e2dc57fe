/*
 * Fills BrandFragment.ViewHolder's recommend title, all-brands link and brand pager from the
 * header view passed in, and clears those fields on unbind.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.WrapContentHeightViewPager;

public class BrandFragment$ViewHolder_ViewBinding implements Unbinder {
    private BrandFragment.ViewHolder target;

    @UiThread
    public BrandFragment$ViewHolder_ViewBinding(BrandFragment.ViewHolder target, View source) {
        this.target = target;

        // Lookups run against the header view given to the holder, not the fragment root, so these
        // ids must be in the header layout; a missing or wrong-typed view throws with the field
        // name.
        target.tvRecommedBrand = Utils.findRequiredViewAsType(source, R.id.tv_recommed_brand, "field 'tvRecommedBrand'", TextView.class);
        target.tvAllBrands = Utils.findRequiredViewAsType(source, R.id.tv_all_brands, "field 'tvAllBrands'", TextView.class);
        target.vpBrands = Utils.findRequiredViewAsType(source, R.id.vp_brands, "field 'vpBrands'", WrapContentHeightViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandFragment.ViewHolder target = this.target;
        // A holder can be unbound only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecommedBrand = null;
        target.tvAllBrands = null;
        target.vpBrands = null;
    }
}
