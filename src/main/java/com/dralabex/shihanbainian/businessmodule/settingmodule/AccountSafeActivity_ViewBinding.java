/*
 * Connects AccountSafeActivity.onClick to its three clickable views. The constructor finds each
 * view under the source root, which by default is the window's decor view. It gives each view a
 * debouncing listener that passes the clicked view to target.onClick, and keeps the view so unbind
 * can detach it. unbind works once; target doubles as the "still bound" flag.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View rlBackView;

  private View llModifyPasswordView;

  private View logOffLayoutView;
  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Using the decor view as root searches the whole window, so this constructor only works once
    // the activity's content view has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the failed binding in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // The debouncing listener drops repeat taps that arrive before the first is handled, so one
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_modify_password, "method 'onClick'");
    llModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.log_off_layout, "method 'onClick'");
    logOffLayoutView = view;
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
    // A second unbind finds target already null and throws instead of dereferencing the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops the anonymous classes that still reference the activity
    // through target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llModifyPasswordView.setOnClickListener(null);
    llModifyPasswordView = null;
    logOffLayoutView.setOnClickListener(null);
    logOffLayoutView = null;
  }
}
