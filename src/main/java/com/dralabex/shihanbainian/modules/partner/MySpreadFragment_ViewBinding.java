/*
 * Connects MySpreadFragment's recyclerView and swipeLayout fields to views found under the given
 * root, and clears them again on unbind. Each lookup fails at once if the layout lacks the view or
 * it has the wrong type. unbind may run only once; a second call throws because target is already
 * null.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class MySpreadFragment_ViewBinding implements Unbinder {
  private MySpreadFragment target;

  @UiThread
  public MySpreadFragment_ViewBinding(MySpreadFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    MySpreadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;

  }
}
