/*
 * Binds the list activity's title bar, recycler view and swipe layout to views found by id,
 * failing at once if any is missing or has the wrong type, and clears them again in unbind. No
 * listeners are attached here.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class AfterSalePurchaseListActivity_ViewBinding implements Unbinder {
  private AfterSalePurchaseListActivity target;

  @UiThread
  public AfterSalePurchaseListActivity_ViewBinding(AfterSalePurchaseListActivity target) {
    // Searching from the decor view requires the activity's content to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSalePurchaseListActivity_ViewBinding(AfterSalePurchaseListActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitlebarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSalePurchaseListActivity target = this.target;
    // unbind may run only once; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so activity code must not use them once bindings are
    // cleared.
    target.titleBar = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
