/*
 * Finds the sold-out fragment's list and swipe-refresh views by id inside the given root view and
 * assigns them to its fields; unbind sets them back to null. The two ids come from different R
 * classes, matching the fragment's own annotations, and findRequiredViewAsType throws if either
 * view is missing.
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

public class DealerSoldOutProductFragment_ViewBinding implements Unbinder {
  private DealerSoldOutProductFragment target;

  @UiThread
  public DealerSoldOutProductFragment_ViewBinding(DealerSoldOutProductFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerSoldOutProductFragment target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
