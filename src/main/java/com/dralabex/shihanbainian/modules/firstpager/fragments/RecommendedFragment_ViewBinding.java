/*
 * Fills RecommendedFragment's recycler view, swipe layout and back-to-top image fields by id, and
 * unbind nulls all three again. The target reference is cleared first, so a second unbind throws.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class RecommendedFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private RecommendedFragment target;

  @UiThread
  public RecommendedFragment_ViewBinding(RecommendedFragment target, View source) {
    this.target = target;

    // Missing ids or a wrong view type raise an exception that names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
    target.ivBackTop = null;
  }
}
