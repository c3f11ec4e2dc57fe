/*
 * Connects CouponActivity's annotated fields and click handler to its views: it looks up each
 * required id, casts it, assigns it to the activity and routes back-button clicks to onClick.
 * unbind reverses this once and drops every reference to the activity.
 */
package com.dralabex.shihanbainian.modules.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.widget.EnhanceTabLayout;

import io.dcloud.H51C58F39.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View rlBackView;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // With no source given, views are searched from the window's decor view, so setContentView
    // must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores rapid repeat taps, so finish is not triggered twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listener is cleared because it holds the activity through its closure.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
