/*
 * Looks up the fragment's recycler view and swipe layout in the inflated root and assigns them to
 * its fields, and unbind sets those fields back to null.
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

public class BalanceOrderFragment_ViewBinding implements Unbinder {
  private BalanceOrderFragment target;

  @UiThread
  public BalanceOrderFragment_ViewBinding(BalanceOrderFragment target, View source) {
    this.target = target;

    // Throws if the view id is missing from the layout or has a different type, so a layout change
    // fails at bind time instead of later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceOrderFragment target = this.target;
    // Unbind can run only once; a second call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
