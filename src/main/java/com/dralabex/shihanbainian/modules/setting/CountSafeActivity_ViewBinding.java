/*
 * Binds CountSafeActivity's two RelativeLayout fields to views found under a source view, and
 * gives each view a click listener that forwards to the activity's onClick. The constructor keeps
 * each clicked view in a field of its own, and unbind uses those fields to detach the listeners
 * after nulling the activity's fields.
 */
package com.dralabex.shihanbainian.modules.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class CountSafeActivity_ViewBinding implements Unbinder {
  private CountSafeActivity target;

  private View rlBackView;

  private View rlModifyPwdView;

  @UiThread
  public CountSafeActivity_ViewBinding(CountSafeActivity target) {
    // With no source view given, ids are searched in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountSafeActivity_ViewBinding(final CountSafeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_modify_pwd, "field 'rlModifyPwd' and method 'onClick'");
    target.rlModifyPwd = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_modify_pwd, "field 'rlModifyPwd'", RelativeLayout.class);
    rlModifyPwdView = view;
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
    CountSafeActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlModifyPwd = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlModifyPwdView.setOnClickListener(null);
    rlModifyPwdView = null;
  }
}
