/*
 * Looks up the five shop-row views in a source view and assigns them to the adapter's fields;
 * unbind sets them back to null.
 */
package com.dralabex.shihanbainian.modules.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ShopCollectAdapter_ViewBinding implements Unbinder {
  private ShopCollectAdapter target;

  @UiThread
  public ShopCollectAdapter_ViewBinding(ShopCollectAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, naming
    // the field in the message.
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    // The divider is bound as a plain View, so no type check is done.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCollectAdapter target = this.target;
    // The target reference is cleared before the fields, so calling unbind twice throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the adapter's references to the row's views.
    target.ivShopLogo = null;
    target.vLine = null;
    target.tvShopName = null;
    target.tvAddress = null;
    target.tvStart = null;
  }
}
