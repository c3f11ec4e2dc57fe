/*
 * Assigns the eight view fields of ConcentrationProductItemAdapter.ViewHolder from the card view.
 * The plain Views are found with findRequiredView, while the image and the three text views go
 * through findRequiredViewAsType, which also checks their type. unbind sets all eight back to
 * null.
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

public class ConcentrationProductItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConcentrationProductItemAdapter.ViewHolder target;

  @UiThread
  public ConcentrationProductItemAdapter$ViewHolder_ViewBinding(
      ConcentrationProductItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field's name in the message if the card layout lacks the id.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.product_layout = Utils.findRequiredView(source, R.id.product_layout, "field 'product_layout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_money_earn = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_money_earn, "field 'tv_money_earn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcentrationProductItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.more = null;
    target.line = null;
    target.product_layout = null;
    target.image = null;
    target.title = null;
    target.price = null;
    target.tv_money_earn = null;
  }
}
