/*
 * Finds the RecyclerView and SwipeRefreshLayout in a PointExchangeFragment's root view and stores
 * them in the fragment's fields, then nulls those fields on unbind. The constructor needs a view
 * that already holds both ids, and unbind may run only once, because a second call finds target
 * null and throws.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class PointExchangeFragment_ViewBinding implements Unbinder {
  private PointExchangeFragment target;

  @UiThread
  public PointExchangeFragment_ViewBinding(PointExchangeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must contain both views with these exact types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointExchangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
