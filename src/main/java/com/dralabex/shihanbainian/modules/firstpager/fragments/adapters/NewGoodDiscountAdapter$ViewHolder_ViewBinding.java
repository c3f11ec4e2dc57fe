/*
 * Binds a NewGoodDiscountAdapter.ViewHolder to an item view by finding the image, subtitle, title,
 * current-price and old-price views by id. unbind nulls those fields again. A binding can be
 * cleared only once, since unbind leaves its target null.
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

public class NewGoodDiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewGoodDiscountAdapter.ViewHolder target;

  @UiThread
  public NewGoodDiscountAdapter$ViewHolder_ViewBinding(NewGoodDiscountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type throws here at construction, with the quoted field name in
    // the message.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPriceOlder = Utils.findRequiredViewAsType(source, R.id.tv_price_older, "field 'tvPriceOlder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodDiscountAdapter.ViewHolder target = this.target;
    // Guards against a second unbind. this.target is nulled before the fields, so the binding no
    // longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvSubTitle = null;
    target.tvTitle = null;
    target.tvPriceNow = null;
    target.tvPriceOlder = null;
  }
}
