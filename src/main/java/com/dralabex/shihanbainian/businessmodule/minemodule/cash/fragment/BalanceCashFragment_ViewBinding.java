/*
 * Fills BalanceCashFragment's recyclerView from the supplied view by the id recyclerView and nulls
 * it in unbind. The only constructor takes the source view, so the caller must pass the fragment's
 * inflated layout. A second unbind throws IllegalStateException.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class BalanceCashFragment_ViewBinding implements Unbinder {
  private BalanceCashFragment target;

  @UiThread
  public BalanceCashFragment_ViewBinding(BalanceCashFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
