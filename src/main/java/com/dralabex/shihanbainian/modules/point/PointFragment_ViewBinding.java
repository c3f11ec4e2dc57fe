/*
 * Finds the fragment's RecyclerView and SwipeRefreshLayout in its root view and stores them on
 * PointFragment. unbind nulls both fields, and a second unbind throws IllegalStateException.
 */
package com.dralabex.shihanbainian.modules.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class PointFragment_ViewBinding implements Unbinder {
  private PointFragment target;

  @UiThread
  public PointFragment_ViewBinding(PointFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeat unbind fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
