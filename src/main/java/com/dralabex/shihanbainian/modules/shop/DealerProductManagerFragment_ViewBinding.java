/*
 * Connects the two @BindView fields of DealerProductManagerFragment to views in its layout and
 * clears them again. The constructor finds the recycler and the swipe layout by id, and fails if
 * either is missing or of the wrong type. unbind nulls both fields and may run only once.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class DealerProductManagerFragment_ViewBinding implements Unbinder {
  private DealerProductManagerFragment target;

  @UiThread
  public DealerProductManagerFragment_ViewBinding(DealerProductManagerFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerProductManagerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
