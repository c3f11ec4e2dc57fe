/*
 * Connects BinderMobileActivity's annotated fields to its layout's views and routes clicks on the
 * back, verify and submit views to its onClick. The constructor looks up each view under the given
 * root and throws if a required id is missing. unbind undoes every step, and a second unbind call
 * throws.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class BinderMobileActivity_ViewBinding implements Unbinder {
  private BinderMobileActivity target;

  /**
   * Kept apart from the target's fields so unbind can still remove the listeners after those
   * fields are cleared.
   */
  private View loginBackView;
  private View tvVerifyView;
  private View tvLoginView;

  @UiThread
  public BinderMobileActivity_ViewBinding(BinderMobileActivity target) {
    // Without an explicit root the window's decor view is searched, so this form works only after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinderMobileActivity_ViewBinding(final BinderMobileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onClick'");
    target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
    loginBackView = view;
    // The debouncing listener ignores further clicks on bound views until a reset posted to the
    // main thread runs, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onClick'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    tvVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.viewCode = Utils.findRequiredView(source, R.id.view_code, "field 'viewCode'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BinderMobileActivity target = this.target;
    // A second call finds target null and throws, so unbinding happens at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the check above fails on any later call.
    this.target = null;

    target.loginBack = null;
    target.etPhone = null;
    target.tvVerify = null;
    target.etVerifyCode = null;
    target.tvLogin = null;
    target.rlCode = null;
    target.viewCode = null;

    // Removing the listeners drops their references to the activity, which would otherwise stay
    // reachable from the views.
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
