/*
 * Binds CountSafeActivity's two RelativeLayout fields and its onClick handler. For each id, the
 * constructor finds the view, casts it into the activity's field, and attaches a debouncing
 * listener that calls target.onClick. The view is also kept here so unbind can detach the listener
 * and null the activity's fields. A second unbind throws.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule;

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
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountSafeActivity_ViewBinding(final CountSafeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView throws if the view under this id is not a RelativeLayout, so the layout and the
    // field type must stay in step.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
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
    // A local copy is taken so the activity's fields can still be cleared after this.target is set
    // to null as the "unbound" marker.
    CountSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means any use of rlBack or rlModifyPwd after unbind fails
    // instead of touching a detached view.
    target.rlBack = null;
    target.rlModifyPwd = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlModifyPwdView.setOnClickListener(null);
    rlModifyPwdView = null;
  }
}
