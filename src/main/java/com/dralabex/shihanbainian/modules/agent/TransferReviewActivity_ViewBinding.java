/*
 * Binds TransferReviewActivity's three view fields and releases them. The one-argument constructor
 * looks the views up in the activity window's decor view. unbind nulls the fields so the activity
 * no longer holds them. Each lookup throws if its id is missing or the view has another type.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class TransferReviewActivity_ViewBinding implements Unbinder {
  private TransferReviewActivity target;

  @UiThread
  public TransferReviewActivity_ViewBinding(TransferReviewActivity target) {
    // The decor view holds the content only after setContentView, so this binding works only after
    // the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferReviewActivity_ViewBinding(TransferReviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferReviewActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeLayout = null;
    target.recycler_view = null;
  }
}
