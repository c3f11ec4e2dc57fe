/*
 * Binds the coupon activity's tab layout and pager fields and sends clicks on the back view to
 * onClick; unbind undoes all of it. The one-argument constructor uses the activity window's decor
 * view, so the content view must be set before binding. The back view has no field on the activity
 * and is held here only so that unbind can clear its listener.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.EnhanceTabLayout;

import io.dcloud.H51C58F39.R;

public class CouponChooseActivity_ViewBinding implements Unbinder {
  private CouponChooseActivity target;

  private View viewBack;

  @UiThread
  public CouponChooseActivity_ViewBinding(CouponChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponChooseActivity_ViewBinding(final CouponChooseActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back view id comes from the app module's own R class, while the other two ids come from
    // the imported R. A missing view throws.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.view_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponChooseActivity target = this.target;
    // Calling unbind twice throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
