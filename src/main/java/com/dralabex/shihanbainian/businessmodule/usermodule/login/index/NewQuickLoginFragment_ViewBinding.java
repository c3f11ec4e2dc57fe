/*
 * Connects a NewQuickLoginFragment to its inflated layout. Two image views become fields, and six
 * views get debounced listeners that all call the fragment's one onClick, which must tell them
 * apart by view id. There is no one-argument constructor, so the caller passes the fragment's root
 * view. unbind nulls the fields and detaches every listener, and it fails if it has already run.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class NewQuickLoginFragment_ViewBinding implements Unbinder {
  private NewQuickLoginFragment target;

  /**
   * Each stored view exists so unbind can clear its listener; the five after this one have no
   * matching field on the fragment, so these references are the only way back to them.
   */
  private View viewIvCheck;

  private View viewViewLoginByWx;

  private View viewTvAgreementSecret;

  private View viewTvAgreement;

  private View viewViewLoginByCode;

  private View viewViewLoginByPwd;

  @UiThread
  public NewQuickLoginFragment_ViewBinding(final NewQuickLoginFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    viewIvCheck = view;
    // DebouncingOnClickListener drops a tap that arrives after an earlier one until the main
    // thread re-enables clicks; the flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivImage is looked up and type-checked only; it gets no listener.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_login_by_wx, "method 'onClick'");
    viewViewLoginByWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_secret, "method 'onClick'");
    viewTvAgreementSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_login_by_code, "method 'onClick'");
    viewViewLoginByCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_login_by_pwd, "method 'onClick'");
    viewViewLoginByPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuickLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release its views, while clearing the listeners below
    // removes the views' references back to the fragment.
    target.ivCheck = null;
    target.ivImage = null;

    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewViewLoginByWx.setOnClickListener(null);
    viewViewLoginByWx = null;
    viewTvAgreementSecret.setOnClickListener(null);
    viewTvAgreementSecret = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewViewLoginByCode.setOnClickListener(null);
    viewViewLoginByCode = null;
    viewViewLoginByPwd.setOnClickListener(null);
    viewViewLoginByPwd = null;
  }
}
