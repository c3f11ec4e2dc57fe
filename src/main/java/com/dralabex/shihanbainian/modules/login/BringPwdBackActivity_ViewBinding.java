/*
 * ButterKnife binding for BringPwdBackActivity. It finds each bound view under a root view, checks
 * the view's type and assigns it to the activity field. The four clickable views get debouncing
 * listeners that all forward to the activity's single onClick. unbind clears the fields and the
 * listeners and may run only once.
 */
package com.dralabex.shihanbainian.modules.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class BringPwdBackActivity_ViewBinding implements Unbinder {
  private BringPwdBackActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can detach its listener.
   */
  private View view2131755249;

  private View view2131755364;

  private View view2131755278;

  private View view2131755371;

  @UiThread
  public BringPwdBackActivity_ViewBinding(BringPwdBackActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BringPwdBackActivity_ViewBinding(final BringPwdBackActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when a view is absent or of another type. rl_back resolves through
    // the imported io.dcloud.H51C58F39.R, while later ids name com.dralabex.shihanbainian.R
    // explicitly.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755249 = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and type-checked in a single call.
    target.etPhone = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_verify, "field 'tvVerify' and method 'onClick'");
    target.tvVerify = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_verify, "field 'tvVerify'", TextView.class);
    view2131755364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.etResetPwd = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_reset_pwd, "field 'etResetPwd'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_show_pwd, "field 'rlShowPwd' and method 'onClick'");
    target.rlShowPwd = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_show_pwd, "field 'rlShowPwd'", RelativeLayout.class);
    view2131755278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131755371 = view;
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
    BringPwdBackActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call fails here and does not
    // touch a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.etPhone = null;
    target.tvVerify = null;
    target.etVerifyCode = null;
    target.etResetPwd = null;
    target.checkBox = null;
    target.rlShowPwd = null;
    target.tvLogin = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131755278.setOnClickListener(null);
    view2131755278 = null;
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
  }
}
