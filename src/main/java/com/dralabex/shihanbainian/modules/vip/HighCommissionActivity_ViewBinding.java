/*
 * Connects HighCommissionActivity's annotated fields and its back-button click to views found
 * under a root view, and undoes this in unbind. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class HighCommissionActivity_ViewBinding implements Unbinder {
  private HighCommissionActivity target;

  /**
   * The back view is kept here only so unbind can remove its click listener.
   */
  private View view2131755805;

  @UiThread
  public HighCommissionActivity_ViewBinding(HighCommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighCommissionActivity_ViewBinding(final HighCommissionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view2131755805 = view;
    // The debouncing listener ignores repeated clicks in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighCommissionActivity target = this.target;
    // The target is nulled below, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    view2131755805.setOnClickListener(null);
    view2131755805 = null;
  }
}
