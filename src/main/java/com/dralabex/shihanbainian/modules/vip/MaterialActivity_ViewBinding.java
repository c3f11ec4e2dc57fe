/*
 * Connects MaterialActivity's list and refresh layout fields to views under a root view, and
 * routes back-button clicks to onClick with the clicked view; unbind undoes this. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class MaterialActivity_ViewBinding implements Unbinder {
  private MaterialActivity target;

  /**
   * The back view is held only so unbind can remove its listener; the activity has no field for
   * it.
   */
  private View view2131755805;

  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The back view is found but not assigned to the activity; findRequiredView throws if the id
    // is missing.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.back, "method 'onClick'");
    view2131755805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can check its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialActivity target = this.target;
    // The target is nulled below, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;

    view2131755805.setOnClickListener(null);
    view2131755805 = null;
  }
}
