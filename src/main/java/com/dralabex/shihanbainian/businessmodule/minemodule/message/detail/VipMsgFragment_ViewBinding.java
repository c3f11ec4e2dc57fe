/*
 * Attaches the fragment's recyclerView and swipeLayout fields to views found by id and type in the
 * given root view. unbind clears them again and drops the fragment reference. The order is fixed:
 * one construction, then at most one unbind.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class VipMsgFragment_ViewBinding implements Unbinder {
  private VipMsgFragment target;

  @UiThread
  public VipMsgFragment_ViewBinding(VipMsgFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipMsgFragment target = this.target;
    // The first unbind nulled target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
