/*
 * Wires the three clickable views of AccountSafeActivity to its onClick method and undoes that
 * wiring on unbind. Each view is looked up as required, kept in a field, and given a debouncing
 * listener that forwards the clicked view.
 */
package com.dralabex.shihanbainian.modules.personal;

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
    // With no explicit source, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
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
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are nulled, so the views no longer call into the
    // released activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llModifyPasswordView.setOnClickListener(null);
    llModifyPasswordView = null;
    logOffLayoutView.setOnClickListener(null);
    logOffLayoutView = null;
  }
}
