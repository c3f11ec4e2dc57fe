/*
 * Assigns PurchaseActivity's toolbar, tab layout and pager fields from the views under the
 * window's root. As in the activity's annotations, the ids come from two R classes. No listeners
 * are attached here, and unbind only nulls the three fields, once.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class PurchaseActivity_ViewBinding implements Unbinder {
  private PurchaseActivity target;

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The tabLayout id comes from io.dcloud.H51C58F39.R, matching the activity's annotation; the
    // other two ids come from the app's own R.
    target.tabLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseActivity target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
