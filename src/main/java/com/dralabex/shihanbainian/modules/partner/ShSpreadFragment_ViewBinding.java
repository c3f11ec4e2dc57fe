/*
 * Binds the fragment's swipeLayout and recyclerView fields to views found by id under the given
 * root, and fails at once with the field name if a view is missing or has the wrong type. unbind
 * later sets both fields back to null.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ShSpreadFragment_ViewBinding implements Unbinder {
  private ShSpreadFragment target;

  @UiThread
  public ShSpreadFragment_ViewBinding(ShSpreadFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShSpreadFragment target = this.target;
    // A second unbind throws instead of passing quietly, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.recyclerView = null;
  }
}
