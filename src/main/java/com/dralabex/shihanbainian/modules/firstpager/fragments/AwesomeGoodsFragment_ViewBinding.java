/*
 * Binds the fragment's recyclerView and swipeLayout fields to views looked up by id in the
 * inflated root, and unbind sets both back to null.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class AwesomeGoodsFragment_ViewBinding implements Unbinder {
  private AwesomeGoodsFragment target;

  @UiThread
  public AwesomeGoodsFragment_ViewBinding(AwesomeGoodsFragment target, View source) {
    this.target = target;

    // Fails with an exception when the layout lacks this id or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwesomeGoodsFragment target = this.target;
    // A second unbind throws, because the first one cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
