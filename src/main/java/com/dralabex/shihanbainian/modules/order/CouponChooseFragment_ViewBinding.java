/*
 * Binds the coupon fragment's recycler view, bottom button and bottom bar from the root view the
 * caller passes in, and routes bottom-button clicks to onClick. unbind clears the three fields and
 * the button listener, and throws if called a second time.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class CouponChooseFragment_ViewBinding implements Unbinder {
  private CouponChooseFragment target;

  private View viewTvBottom;

  @UiThread
  public CouponChooseFragment_ViewBinding(final CouponChooseFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvBottom is both a field and the click target, so the view is looked up once, cast, and kept
    // for unbind.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_bottom, "field 'tvBottom' and method 'onClick'");
    target.tvBottom = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    viewTvBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewBottom is kept as a plain View, so no cast is needed.
    target.viewBottom = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponChooseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBottom = null;
    target.viewBottom = null;

    viewTvBottom.setOnClickListener(null);
    viewTvBottom = null;
  }
}
