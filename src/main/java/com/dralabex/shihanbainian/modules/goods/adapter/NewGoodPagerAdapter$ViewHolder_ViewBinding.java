/*
 * Finds the three views of NewGoodPagerAdapter.ViewHolder by id in an inflated item and stores
 * them in its fields. unbind() later clears those fields and can run only once.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class NewGoodPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewGoodPagerAdapter.ViewHolder target;

    @UiThread
    public NewGoodPagerAdapter$ViewHolder_ViewBinding(NewGoodPagerAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name goes into that error message.
        target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewGoodPagerAdapter.ViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind() fails here rather than silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGood = null;
        target.tvGoodName = null;
        target.tvPrice = null;
    }
}
