/*
 * Finds the fragment's recycler view and swipe-refresh layout in the given root view and assigns
 * them to its fields, then nulls them again in unbind. Both lookups are required, so a layout
 * missing either id makes binding fail.
 */
package com.dralabex.shihanbainian.modules.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class IncomeCommissionSearchResultFragment_ViewBinding implements Unbinder {
  private IncomeCommissionSearchResultFragment target;

  @UiThread
  public IncomeCommissionSearchResultFragment_ViewBinding(
      IncomeCommissionSearchResultFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeCommissionSearchResultFragment target = this.target;
    // The first unbind clears target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
