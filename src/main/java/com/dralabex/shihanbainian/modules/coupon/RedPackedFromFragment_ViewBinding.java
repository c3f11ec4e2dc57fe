/*
 * Binds the list fragment's recycler view and swipe layout from its root view, and clears both in
 * unbind. Each lookup is required and fails with a message naming the field if the view is
 * missing. A second unbind throws because the target is already null.
 */
package com.dralabex.shihanbainian.modules.coupon;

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

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackedFromFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
