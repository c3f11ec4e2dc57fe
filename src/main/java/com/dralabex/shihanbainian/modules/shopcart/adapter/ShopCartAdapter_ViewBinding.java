/*
 * Finds a checkbox, shop-name text, edit text and container layout in the source view and stores
 * them on the adapter itself. unbind nulls the four fields. The source must contain all four ids
 * with matching view types, or the constructor throws. unbind throws if it is called a second
 * time.
 */
package com.dralabex.shihanbainian.modules.shopcart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ShopCartAdapter_ViewBinding implements Unbinder {
    private ShopCartAdapter target;

    @UiThread
    public ShopCartAdapter_ViewBinding(ShopCartAdapter target, View source) {
        // The target is kept only so unbind can clear it and detect a repeated call.
        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCartAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.tvShopName = null;
        target.tvEdit = null;
        target.llContainer = null;
    }
}
