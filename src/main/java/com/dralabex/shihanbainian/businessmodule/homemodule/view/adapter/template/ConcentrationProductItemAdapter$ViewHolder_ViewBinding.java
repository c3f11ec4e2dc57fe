/*
 * Finds the product cell's root, image and price views by id in the inflated item view and stores
 * them in ConcentrationProductItemAdapter.ViewHolder, then nulls them on unbind. The price view is
 * cast to PriceIntegralLayout, so the layout must declare that type under the price id, or binding
 * fails.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;

public class ConcentrationProductItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConcentrationProductItemAdapter.ViewHolder target;

    @UiThread
    public ConcentrationProductItemAdapter$ViewHolder_ViewBinding(ConcentrationProductItemAdapter.ViewHolder target, View source) {
        this.target = target;
        target.rootView = Utils.findRequiredView(source, R.id.item_home_concentration_root, "field 'rootView'");
        target.imageView = Utils.findRequiredViewAsType(source, R.id.item_home_concentration_img, "field 'imageView'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_home_concentration_price, "field 'tvPrice'", PriceIntegralLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConcentrationProductItemAdapter.ViewHolder target = this.target;
        // The first unbind clears target, so a second call throws here rather than resetting the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rootView = null;
        target.imageView = null;
        target.tvPrice = null;
    }
}
