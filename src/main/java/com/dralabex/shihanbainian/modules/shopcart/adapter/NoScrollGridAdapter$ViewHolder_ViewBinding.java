/*
 * Finds the six views of a grid cell's view holder by id and stores them in the holder's fields,
 * as the holder asks for when it is created. unbind nulls the fields again and can run only once.
 * Each lookup is required, so a layout missing any id, or holding a view of the wrong type, fails
 * when the holder is built.
 */
package com.dralabex.shihanbainian.modules.shopcart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class NoScrollGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NoScrollGridAdapter.ViewHolder target;

    @UiThread
    public NoScrollGridAdapter$ViewHolder_ViewBinding(NoScrollGridAdapter.ViewHolder target, View source) {
        // The target is kept so that unbind can clear it and reject a second call.
        this.target = target;

        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // tv_title and tv_price_now resolve against io.dcloud.H51C58F39.R, and the rest against
        // com.dralabex.shihanbainian.R. Every id must exist in the inflated layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPriceNow = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
        target.tvPriceOlder = Utils.findRequiredViewAsType(source, R.id.tv_price_older, "field 'tvPriceOlder'", TextView.class);
        target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoScrollGridAdapter.ViewHolder target = this.target;
        // A repeated unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoods = null;
        target.tvSubTitle = null;
        target.tvTitle = null;
        target.tvPriceNow = null;
        target.tvPriceOlder = null;
        target.ivActivity = null;
    }
}
