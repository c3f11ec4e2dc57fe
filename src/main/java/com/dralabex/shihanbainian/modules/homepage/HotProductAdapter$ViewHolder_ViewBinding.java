/*
 * Connects each view field of HotProductAdapter.ViewHolder to its view in a row, and clears them
 * again on unbind. The constructor looks each id up in source and throws with the given field
 * description when an id is missing or has the wrong type, so the row must hold all seven ids.
 */
package com.dralabex.shihanbainian.modules.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class HotProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which marks the bindings as cleared.
   */
  private HotProductAdapter.ViewHolder target;

  @UiThread
  public HotProductAdapter$ViewHolder_ViewBinding(HotProductAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv_activity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'iv_activity'", ImageView.class);
    target.tvMoneyEarn = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_money_earn, "field 'tvMoneyEarn'", TextView.class);
    target.sell_out_layout = Utils.findRequiredView(source, R.id.sell_out_layout, "field 'sell_out_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotProductAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.name = null;
    target.price = null;
    target.image = null;
    target.iv_activity = null;
    target.tvMoneyEarn = null;
    target.sell_out_layout = null;
  }
}
