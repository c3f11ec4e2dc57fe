/*
 * Binds the header copies of the banner and the sort and filter controls onto
 * CategoryDetailActivity.ViewHolder, and clears them again. The constructor looks up each field in
 * the inflated header view by id. unbind drops the target and nulls the same eight fields, and may
 * run at most once.
 */
package com.dralabex.shihanbainian.modules.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class CategoryDetailActivity$ViewHolder_ViewBinding implements Unbinder {
    private CategoryDetailActivity.ViewHolder target;

    @UiThread
    public CategoryDetailActivity$ViewHolder_ViewBinding(CategoryDetailActivity.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // from the source view or holds another view type, so a layout change shows up at bind
        // time.
        target.ivBanner = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.tvDefault = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.tvSaleVolume = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_sale_volume, "field 'tvSaleVolume'", TextView.class);
        target.tvPrice = (TextView) Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceIcon = (ImageView) Utils.findRequiredViewAsType(source, R.id.tv_price_icon, "field 'tvPriceIcon'", ImageView.class);
        target.tvFilt = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_filt, "field 'tvFilt'", TextView.class);
        target.tvFiltLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.tv_filt_layout, "field 'tvFiltLayout'", LinearLayout.class);
        target.llSelector = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_selector, "field 'llSelector'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CategoryDetailActivity.ViewHolder target = this.target;
        // The target reference doubles as the bound flag. It is nulled first, so a second unbind
        // falls through to the exception below.
        if (target != null) {
            this.target = null;
            target.ivBanner = null;
            target.tvDefault = null;
            target.tvSaleVolume = null;
            target.tvPrice = null;
            target.tvPriceIcon = null;
            target.tvFilt = null;
            target.tvFiltLayout = null;
            target.llSelector = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
