/*
 * Binds the set-password activity's views, searching the window's decor view by default. Clicks on
 * the back row, the password-visibility row and the finish button go through debounced listeners
 * to the activity's onClick. Those three views are kept so that unbind can detach their listeners
 * after it nulls every bound field; a second unbind throws IllegalStateException.
 */
package com.dralabex.shihanbainian.modules.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a repeated call.
   */
  private SettingPasswordActivity target;

  /**
   * Click views kept only so that unbind can detach their listeners.
   */
  private View view2131755249;

  private View view2131756076;

  private View view2131755371;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    // rl_back and tv_title resolve through the imported R class, the rest through
    // com.dralabex.shihanbainian.R. Each id must be present in the layout, or binding throws.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView throws if the view found for rl_back is not a RelativeLayout.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755249 = view;
    // DebouncingOnClickListener ignores clicks that come too close together. Every listener hands
    // the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivLock = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_password, "field 'etPassword'", EditText.class);
    // A missing rl_see_pwd makes findRequiredView throw, and the description string names both the
    // field and the method in the error.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_see_pwd, "field 'rlSeePwd' and method 'onClick'");
    target.rlSeePwd = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_see_pwd, "field 'rlSeePwd'", RelativeLayout.class);
    view2131756076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.checkBox, "field 'checkBox'", CheckBox.class);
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
    SettingPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call hit the check above.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.ivLock = null;
    target.etPassword = null;
    target.rlSeePwd = null;
    target.checkBox = null;
    target.tvLogin = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, which each of
    // them captures as target.
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
    view2131756076.setOnClickListener(null);
    view2131756076 = null;
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
  }
}
