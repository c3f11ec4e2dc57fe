/*
 * Fills CateFragment's three bound view fields from its root view and sets them back to null in
 * unbind. The typed lookups throw if an id is missing or the view has the wrong type.
 */
package com.dralabex.shihanbainian.modules.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class CateFragment_ViewBinding implements Unbinder {
  private CateFragment target;

  @UiThread
  public CateFragment_ViewBinding(CateFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // bottom_layout is kept as a plain View, so no type check is applied to it.
    target.bottom_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.bottom_layout, "field 'bottom_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CateFragment target = this.target;
    // unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
    target.bottom_layout = null;
  }
}
