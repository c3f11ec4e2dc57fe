/*
 * Binds each view field of TimeLimitedProductAdapter.ViewHolder to its view inside an inflated
 * item layout, and releases those references again on unbind. The constructor looks up every id
 * under the given source view and assigns the result to the holder. unbind clears them all and can
 * succeed only once per instance.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.saletab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class TimeLimitedProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private TimeLimitedProductAdapter.ViewHolder target;

  @UiThread
  public TimeLimitedProductAdapter$ViewHolder_ViewBinding(TimeLimitedProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils throws when the id is not found under source,
    // and puts the quoted field description in the message. A layout missing any of these ids
    // therefore fails while this object is being built.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.sell_out_layout = Utils.findRequiredView(source, R.id.sell_out_layout, "field 'sell_out_layout'");
    // The AsType variant also casts the found view to the given class, and fails if the layout
    // holds a view of another type under that id.
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.buy_btn = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'buy_btn'", TextView.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.stock, "field 'stock'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.price_unit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'price_unit'", TextView.class);
    target.sale_progress = Utils.findRequiredViewAsType(source, R.id.sale_progress, "field 'sale_progress'", TextView.class);
    // The image and tvMoneyEarn fields take their ids from different R classes than the other
    // fields, matching the ViewHolder's @BindView annotations.
    target.image = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.businessmodule.homemodule.R.id.image, "field 'image'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.llMoneyEarn = Utils.findRequiredView(source, R.id.ll_money_earn, "field 'llMoneyEarn'");
    target.tvMoneyEarn = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_money_earn, "field 'tvMoneyEarn'", TextView.class);
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    target.tvOfficialPrice = Utils.findRequiredViewAsType(source, R.id.tv_official_price, "field 'tvOfficialPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is read and cleared before the fields are nulled, so a repeated call hits the
    // null check and throws instead of clearing twice.
    TimeLimitedProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the holder keeps no view references
    // after unbind.
    target.item = null;
    target.divider = null;
    target.sell_out_layout = null;
    target.desc = null;
    target.name = null;
    target.buy_btn = null;
    target.stock = null;
    target.price = null;
    target.price_unit = null;
    target.sale_progress = null;
    target.image = null;
    target.progressBar = null;
    target.llMoneyEarn = null;
    target.tvMoneyEarn = null;
    target.ivActivity = null;
    target.tvOfficialPrice = null;
  }
}
