/*
 * Attaches PointProductsActivity's views to its fields and routes back-button clicks to its
 * onClick, then releases them again in unbind. Lookups run against the given root view, which by
 * default is the window's decor view, so the layout must already be set. Each lookup is required,
 * and the description strings name the field in the error when a view is missing.
 */
package com.dralabex.shihanbainian.modules.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class PointProductsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; a null target marks the binding as already cleared.
   */
  private PointProductsActivity target;

  /**
   * The back-button view is kept so unbind can remove its click listener.
   */
  private View view2131755249;

  @UiThread
  public PointProductsActivity_ViewBinding(PointProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointProductsActivity_ViewBinding(final PointProductsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755249 = view;
    // Clicks go through a debouncing listener that drops repeats in quick succession, then call
    // the activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointProductsActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.ivBackTop = null;

    // The listener is removed before the reference is dropped, so the view stops calling into the
    // activity.
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
  }
}
