/*
 * Binds six views of PointProductsActivity into its fields and sends clicks on the rl_back view to
 * the activity's onClick. The one-argument constructor searches the window's decor view, so it
 * needs setContentView to have run first. unbind nulls every bound field, detaches the back-button
 * listener it kept in rlBackView, and throws if called a second time.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point;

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
  private PointProductsActivity target;

  private View rlBackView;

  @UiThread
  public PointProductsActivity_ViewBinding(PointProductsActivity target) {
    // The decor view holds the whole content layout, so it serves as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointProductsActivity_ViewBinding(final PointProductsActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the same instance becomes the rlBack field and also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept so unbind can remove the listener; the activity field alone would already be null by
    // then.
    rlBackView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so onClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.ivBackTop = null;

    // Detaching the listener removes the anonymous class that still refers to the activity through
    // target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
