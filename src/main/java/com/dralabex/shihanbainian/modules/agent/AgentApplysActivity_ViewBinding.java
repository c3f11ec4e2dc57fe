/*
 * Wires an AgentApplysActivity's toolbar, list and swipe-refresh fields to views found under a
 * root view, and nulls them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root, so it only works once the content view is set, because each
 * required lookup throws if its view is missing or has the wrong type.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class AgentApplysActivity_ViewBinding implements Unbinder {
  private AgentApplysActivity target;

  @UiThread
  public AgentApplysActivity_ViewBinding(AgentApplysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentApplysActivity_ViewBinding(AgentApplysActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The list and refresh-layout ids come from a different R class than the toolbar id, so all
    // three must exist in the inflated layout under those ids.
    target.recycler_view = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentApplysActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler_view = null;
    target.swipeLayout = null;
  }
}
