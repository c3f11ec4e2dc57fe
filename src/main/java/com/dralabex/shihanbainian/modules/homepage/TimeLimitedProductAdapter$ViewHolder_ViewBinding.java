/*
 * Connects the fourteen view fields of TimeLimitedProductAdapter.ViewHolder to views found by id
 * in a row, and sets all of them back to null on unbind. Each lookup throws with its field
 * description when the id is absent. The typed lookups also throw when the view's class does not
 * match, so the inflated row must contain every id with these types.
 */
package com.dralabex.shihanbainian.modules.homepage;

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
   * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private TimeLimitedProductAdapter.ViewHolder target;

  /**
   * Runs on the main thread, because it reads the row's view tree.
   */
  @UiThread
  public TimeLimitedProductAdapter$ViewHolder_ViewBinding(TimeLimitedProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // item, divider and sell_out_layout are only needed as plain View, so no type check is made
    // for them.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.sell_out_layout = Utils.findRequiredView(source, R.id.sell_out_layout, "field 'sell_out_layout'");
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.buy_btn = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'buy_btn'", TextView.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.stock, "field 'stock'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.line_price = Utils.findRequiredViewAsType(source, R.id.line_price, "field 'line_price'", TextView.class);
    target.line_price1 = Utils.findRequiredViewAsType(source, R.id.line_price1, "field 'line_price1'", TextView.class);
    // sale_progress is the percentage text; the bar itself is bound separately as progressBar.
    target.sale_progress = Utils.findRequiredViewAsType(source, R.id.sale_progress, "field 'sale_progress'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvMoneyEarn = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_money_earn, "field 'tvMoneyEarn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeLimitedProductAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one nulled target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.divider = null;
    target.sell_out_layout = null;
    target.desc = null;
    target.name = null;
    target.buy_btn = null;
    target.stock = null;
    target.price = null;
    target.line_price = null;
    target.line_price1 = null;
    target.sale_progress = null;
    target.image = null;
    target.progressBar = null;
    target.tvMoneyEarn = null;
  }
}
