/*
 * Attaches the eight view fields of a SellerRecommendProductAdapter.ViewHolder to child views of a
 * row, found by resource id, and detaches them again. The constructor looks up each id under the
 * source view and stores the result in the holder. unbind nulls the same eight fields, so each
 * created binding can be undone exactly once.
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

public class SellerRecommendProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerRecommendProductAdapter.ViewHolder target;

  @UiThread
  public SellerRecommendProductAdapter$ViewHolder_ViewBinding(SellerRecommendProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup fails when the id is absent from the row layout, and the quoted field name
    // is used to describe which field could not be filled.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.product_layout = Utils.findRequiredView(source, R.id.product_layout, "field 'product_layout'");
    // The typed lookups also check that the found view is the given class, so the layout must use
    // ImageView here and TextView for the three fields below.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tv_money_earn = Utils.findRequiredViewAsType(source, R.id.tv_money_earn, "field 'tv_money_earn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerRecommendProductAdapter.ViewHolder target = this.target;
    // The first unbind clears this.target, so a second call throws instead of silently nulling
    // fields a second time.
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
