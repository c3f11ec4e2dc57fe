/*
 * Binds a BrandHeadPagerAdapter.ViewHolder to a card view. The constructor looks up six views by
 * id and stores them in the holder's fields, and unbind later nulls those same fields. The
 * constructor runs first, and each binding can be unbound only once.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.CircleImageView;

public class BrandHeadPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandHeadPagerAdapter.ViewHolder target;

  @UiThread
  public BrandHeadPagerAdapter$ViewHolder_ViewBinding(BrandHeadPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field in the message, so a layout mismatch fails at bind time instead of leaving a null
    // field.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopFoundTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_found_time, "field 'tvShopFoundTime'", TextView.class);
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ciShopLogo = Utils.findRequiredViewAsType(source, R.id.ci_shop_logo, "field 'ciShopLogo'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandHeadPagerAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first set target to null. The binding's own
    // reference is cleared before the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvShopName = null;
    target.tvShopFoundTime = null;
    target.tvShopDesc = null;
    target.tvLocation = null;
    target.ciShopLogo = null;
  }
}
