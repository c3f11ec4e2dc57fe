/*
 * Finds the shipping-manager activity's title bar and list by id, starting from the window's decor
 * view, and assigns them to its fields. unbind sets those fields back to null.
 * findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class DealerShippingManagerActivity_ViewBinding implements Unbinder {
  private DealerShippingManagerActivity target;

  @UiThread
  public DealerShippingManagerActivity_ViewBinding(DealerShippingManagerActivity target) {
    // Uses the decor view as the root, so setContentView must already have run for the ids to be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerShippingManagerActivity_ViewBinding(DealerShippingManagerActivity target,
      View source) {
    this.target = target;

    target.dealerShippingManagerTitlebar = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_manager_titlebar, "field 'dealerShippingManagerTitlebar'", TitlebarView.class);
    target.dealerShippingManagerRecycler = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_manager_recycler, "field 'dealerShippingManagerRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerShippingManagerActivity target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealerShippingManagerTitlebar = null;
    target.dealerShippingManagerRecycler = null;
  }
}
