/*
 * Connects MentorActivity's views to its fields after the layout exists, and routes taps on the
 * back view to the activity's onViewClicked(). The single-argument constructor finds views under
 * the window's decor view, and the two-argument constructor does the actual lookups. The back view
 * is kept so unbind can detach its listener. unbind clears the fields and that listener, and may
 * run only once per binding.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.EnhanceTabLayout;

public class MentorActivity_ViewBinding implements Unbinder {
  private MentorActivity target;

  private View view2131755805;

  @UiThread
  public MentorActivity_ViewBinding(MentorActivity target) {
    // Looking views up from the decor view means setContentView must already have run, or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MentorActivity_ViewBinding(final MentorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    // Held only so unbind can remove the listener after the target's back field has been nulled.
    view2131755805 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MentorActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131755805.setOnClickListener(null);
    view2131755805 = null;
  }
}
