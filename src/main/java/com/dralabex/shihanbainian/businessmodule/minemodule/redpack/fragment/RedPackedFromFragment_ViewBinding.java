/*
 * Binds the income fragment's recyclerView and swipeLayout fields to views in the inflated layout,
 * and nulls them again on unbind.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class RedPackedFromFragment_ViewBinding implements Unbinder {
  private RedPackedFromFragment target;

  @UiThread
  public RedPackedFromFragment_ViewBinding(RedPackedFromFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has the
    // wrong type, so a mismatched layout fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackedFromFragment target = this.target;
    // unbind may run only once, because target is nulled right after this check and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
