/*
 * Wires PurchaseOrderActivity's toolbar, swipe layout and list fields to views under the window's
 * root. It also routes clicks on top_iv to topClick. That view has no field on the activity, so it
 * is held only in topIvView, for unbind to reach. unbind runs once: it nulls the fields, removes
 * the click listener and drops the view reference.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class PurchaseOrderActivity_ViewBinding implements Unbinder {
  private PurchaseOrderActivity target;

  private View topIvView;

  @UiThread
  public PurchaseOrderActivity_ViewBinding(PurchaseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderActivity_ViewBinding(final PurchaseOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The swipe layout and list ids come from io.dcloud.H51C58F39.R, and the toolbar and top_iv
    // ids come from the app's R, matching the activity's annotations.
    target.swipeLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // top_iv is required even though it has no field, so a layout without it throws here.
    view = Utils.findRequiredView(source, R.id.top_iv, "method 'topClick'");
    topIvView = view;
    // Debouncing keeps a rapid double tap from starting two scrolls to the top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderActivity target = this.target;
    // A second unbind throws, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeLayout = null;
    target.recycler_view = null;

    // Removing the listener drops the anonymous class that holds the target, so the view no longer
    // refers to the activity.
    topIvView.setOnClickListener(null);
    topIvView = null;
  }
}
