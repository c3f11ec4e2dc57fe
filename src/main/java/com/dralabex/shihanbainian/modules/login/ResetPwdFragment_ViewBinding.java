/*
 * Binds the reset fragment's views. It looks up each required view in the inflated layout and
 * casts it into the fragment's fields, and it routes the three clickable views through debounced
 * listeners to the fragment's single onClick. Those three views are kept in fields so that unbind
 * can remove their listeners after nulling every bound field; a second unbind throws
 * IllegalStateException.
 */
package com.dralabex.shihanbainian.modules.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ResetPwdFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a repeated call.
   */
  private ResetPwdFragment target;

  /**
   * The three views holding click listeners, kept so that unbind can detach them.
   */
  private View view2131755364;

  private View view2131755371;

  private View view2131756511;

  @UiThread
  public ResetPwdFragment_ViewBinding(final ResetPwdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onClick'");
    // castView throws if the found view is not a TextView.
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    view2131755364 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together. Each listener passes
    // the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.etResetPwd = Utils.findRequiredViewAsType(source, R.id.et_reset_pwd, "field 'etResetPwd'", EditText.class);
    target.tvPwdShow = Utils.findRequiredViewAsType(source, R.id.tv_pwd_show, "field 'tvPwdShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131755371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_login, "field 'tvBackLogin' and method 'onClick'");
    target.tvBackLogin = Utils.castView(view, R.id.back_login, "field 'tvBackLogin'", LinearLayout.class);
    view2131756511 = view;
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
    ResetPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call fail at the check above.
    this.target = null;

    target.tvVerify = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.etResetPwd = null;
    target.tvPwdShow = null;
    target.tvLogin = null;
    target.tvBackLogin = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which each of them
    // captures as target.
    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131756511.setOnClickListener(null);
    view2131756511 = null;
  }
}
