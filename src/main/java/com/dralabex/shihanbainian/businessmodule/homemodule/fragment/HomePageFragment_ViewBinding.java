/*
 * Connects a HomePageFragment to its views: the constructor looks up three views by id in the
 * source view, casts each one, and stores it in the matching field. unbind clears those fields.
 * Both must run on the UI thread, and a binding can be cleared only once.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.top.HomeTopComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type makes the call throw
    // instead of leaving the field null.
    target.homeTopComponent = Utils.findRequiredViewAsType(source, R.id.home_top_component, "field 'homeTopComponent'", HomeTopComponent.class);
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_swipeLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are cleared, so the fragment is no longer
    // held by this binding and any later unbind call fails the check above.
    this.target = null;

    target.homeTopComponent = null;
    target.homeViewpager = null;
    target.mRefreshLayout = null;
  }
}
