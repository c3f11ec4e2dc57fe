/*
 * Finds the five views of a list row's view holder by required id lookups and stores them in its
 * fields. unbind sets them back to null. Every id must exist in the row layout with the stated
 * view type, or binding throws when the holder is built.
 */
package com.dralabex.shihanbainian.modules.shopcart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class NoScrollListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NoScrollListAdapter.ViewHolder target;

    @UiThread
    public NoScrollListAdapter$ViewHolder_ViewBinding(NoScrollListAdapter.ViewHolder target, View source) {
        // The target is kept so unbind can clear it, and its null state marks the binding as
        // already cleared.
        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.ivGood = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.iv_good, "field 'ivGood'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSkus = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_skus, "field 'tvSkus'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoScrollListAdapter.ViewHolder target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.ivGood = null;
        target.tvTitle = null;
        target.tvSkus = null;
        target.tvPrice = null;
    }
}
