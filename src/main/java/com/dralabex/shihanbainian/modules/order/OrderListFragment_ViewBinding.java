/*
 * Binds the order list fragment's recycler, swipe-refresh layout and filter list to its fields,
 * looking them up from a given root view. unbind sets them back to null.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.modules.order.utils.MyRecyclerView;

import io.dcloud.H51C58F39.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  /**
   * There is no one-argument form, so the caller must pass the fragment's inflated root as source.
   */
  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // This id comes from io.dcloud.H51C58F39.R, while the next two use com.dralabex.shihanbainian.R.
    // Each of those classes must define its id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.orderListFilter = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.order_list_filter, "field 'orderListFilter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind throws, so each binding must be paired with exactly one unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views it no longer owns.
    target.recyclerView = null;
    target.swipeLayout = null;
    target.orderListFilter = null;
  }
}
