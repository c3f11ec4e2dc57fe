/*
 * Binds PartnerCourseActivity's back button, tab bar and pager from a root view, by default the
 * window's decor view. Back-button taps are forwarded to the activity's onClick through a
 * debouncing listener. Missing or wrongly typed views make the constructor fail immediately.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class PartnerCourseActivity_ViewBinding implements Unbinder {
  private PartnerCourseActivity target;

  private View rlBackView;

  @UiThread
  public PartnerCourseActivity_ViewBinding(PartnerCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerCourseActivity_ViewBinding(final PartnerCourseActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View because it serves both as the rlBack field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerCourseActivity target = this.target;
    // unbind runs only once; calling it again throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener releases the captured activity reference.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
