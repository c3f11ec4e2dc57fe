/*
 * Connects AfterSaleListActivity's annotated fields and click handler to views found under a root
 * view, and undoes this on unbind. The one-argument constructor uses the window's decor view as
 * that root. The back and service views both forward clicks to target.onClick through a debouncing
 * listener.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class AfterSaleListActivity_ViewBinding implements Unbinder {
  private AfterSaleListActivity target;

  private View viewRlBack;

  private View viewTvKefu;

  @UiThread
  public AfterSaleListActivity_ViewBinding(AfterSaleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleListActivity_ViewBinding(final AfterSaleListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here, and the description names the field and method to make that failure
    // clear.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_kefu, "method 'onClick'");
    viewTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleListActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // The listeners are detached so the views no longer hold a reference to the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
  }
}
