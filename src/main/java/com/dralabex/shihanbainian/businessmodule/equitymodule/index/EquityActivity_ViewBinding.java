/*
 * Binds EquityActivity's five view fields to views found by id under a root view, and clears them
 * again on unbind.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.view.EquityEmptyView;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.view.EquityNavView;

public class EquityActivity_ViewBinding implements Unbinder {
  private EquityActivity target;

  @UiThread
  public EquityActivity_ViewBinding(EquityActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquityActivity_ViewBinding(EquityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.eq_nav_view, "field 'mNavView'", EquityNavView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.eq_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.eq_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.eq_bottom_view, "field 'mBottomView'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.eq_empty_view, "field 'mEmptyView'", EquityEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityActivity target = this.target;
    // Allows a single unbind: the target is cleared first, so a second call throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mBottomView = null;
    target.mEmptyView = null;
  }
}
