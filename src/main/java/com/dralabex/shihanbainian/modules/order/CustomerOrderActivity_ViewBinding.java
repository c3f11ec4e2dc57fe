/*
 * Fills CustomerOrderActivity's view fields and wires its click handlers from a root view, and
 * undoes both in unbind. The constructor looks up each view by id, and Utils fails if a required
 * view is missing or has the wrong type. The two clickable views get debouncing listeners that
 * forward to target.onClick and are kept in fields so unbind can detach them. unbind clears the
 * target, the fields and the listeners, and a second call throws.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.EnhanceTabLayout;

import io.dcloud.H51C58F39.R;

public class CustomerOrderActivity_ViewBinding implements Unbinder {
  private CustomerOrderActivity target;

  private View view2131755301;

  private View view2131755724;

  @UiThread
  public CustomerOrderActivity_ViewBinding(CustomerOrderActivity target) {
    // The window's decor view serves as the root, so the activity must already have set its
    // content view, as onCreate does before bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerOrderActivity_ViewBinding(final CustomerOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755301 = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, so a double
    // tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // These ids come from the app's own R class, while the ones above come from
    // io.dcloud.H51C58F39.R, matching the ids the activity declares.
    target.ivUnread = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_back, "field 'tvBack'", ImageView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_search, "method 'onClick'");
    view2131755724 = view;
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
    CustomerOrderActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivUnread = null;
    target.tvBack = null;

    // The listeners are detached so the views no longer hold the anonymous classes that reference
    // the activity.
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
    view2131755724.setOnClickListener(null);
    view2131755724 = null;
  }
}
