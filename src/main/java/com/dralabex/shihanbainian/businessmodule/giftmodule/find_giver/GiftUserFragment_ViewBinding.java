/*
 * Connects GiftUserFragment's recyclerView, refreshLayout and giveBtn fields to views found by ID
 * in the given root view. findRequiredViewAsType fails if a view is absent or has the wrong type.
 * unbind sets the three fields to null.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class GiftUserFragment_ViewBinding implements Unbinder {
  private GiftUserFragment target;

  @UiThread
  public GiftUserFragment_ViewBinding(GiftUserFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.giveBtn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.gift_give_btn, "field 'giveBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftUserFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.giveBtn = null;
  }
}
