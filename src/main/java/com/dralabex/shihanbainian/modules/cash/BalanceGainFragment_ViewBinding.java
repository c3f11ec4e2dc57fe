/*
 * Binds the fragment's recyclerView and swipeLayout fields to views found by id in the inflated
 * root, and unbind releases them. findRequiredViewAsType throws if a view is missing or has
 * another type. unbind may run only once; a second call throws IllegalStateException.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class BalanceGainFragment_ViewBinding implements Unbinder {
  private BalanceGainFragment target;

  @UiThread
  public BalanceGainFragment_ViewBinding(BalanceGainFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the view cannot be
    // found.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceGainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any later unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
