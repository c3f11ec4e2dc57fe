/*
 * Binds CouponActivity against its window's decor view when given only the activity, or against a
 * supplied view. Both lookups must succeed, or construction throws. Unbind keeps the activity in a
 * local, drops its own reference and then nulls both fields; a repeated call throws
 * IllegalStateException.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.EnhanceTabLayout;

import io.dcloud.H51C58F39.R;

/**
 * Looks up the coupon tabs and their pager by id; unbind clears them.
 */
public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;
    // The lookup checks the view's type, so the view under tabLayout must be an EnhanceTabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
