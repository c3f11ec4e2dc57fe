/*
 * Butter Knife binding for StockSetActivity. It fills the activity's tabLayout and viewPager
 * fields from the view tree and sets both back to null on unbind, after which the binding cannot
 * be used again.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.EnhanceTabLayout;

import io.dcloud.H51C58F39.R;

/**
 * Binds the views of StockSetActivity.
 */
public class StockSetActivity_ViewBinding implements Unbinder {
  private StockSetActivity target;

  @UiThread
  public StockSetActivity_ViewBinding(StockSetActivity target) {
    // Passing the window's decor view searches the whole activity layout for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockSetActivity_ViewBinding(StockSetActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view is of another class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind throw instead of clearing the fields
    // twice.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
