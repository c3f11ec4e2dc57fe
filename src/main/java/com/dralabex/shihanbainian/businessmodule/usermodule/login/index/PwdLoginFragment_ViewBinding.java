/*
 * Binds a PwdLoginFragment's phone and password inputs, login button, agreement controls and
 * scroll container, and sends debounced taps from eight views to the fragment's one onClick. A
 * view that is both a field and a click target comes from one lookup followed by a type-checked
 * cast, so the field and the listener share that view. unbind undoes all of it and may run only
 * once per binding.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class PwdLoginFragment_ViewBinding implements Unbinder {
  private PwdLoginFragment target;

  /**
   * One stored view per clickable id, kept for unbind; five of the eight, from viewTvForget on,
   * back no fragment field.
   */
  private View viewTvLogin;

  private View viewTvAgreement;

  private View viewIvCheck;

  private View viewTvForget;

  private View viewLlWechat;

  private View viewTvAgreementSecret;

  private View viewRlBack;

  private View viewLlLoginByCode;

  @UiThread
  public PwdLoginFragment_ViewBinding(final PwdLoginFragment target, View source) {
    this.target = target;

    View view;
    // Every id must exist in the inflated layout, or the constructor throws partway and leaves the
    // fields assigned before that point set.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The lookup's description names both the field and the method, so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    viewIvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    // viewAgreement is bound as a plain View, so any view class passes.
    target.viewAgreement = Utils.findRequiredView(source, R.id.view_agreement, "field 'viewAgreement'");
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    viewTvForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    viewLlWechat = view;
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
    // This id is read from another package's R class rather than com.dralabex.shihanbainian.R, and
    // the layout must still contain a view with it.
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_by_code, "method 'onClick'");
    viewLlLoginByCode = view;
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
    PwdLoginFragment target = this.target;
    // The first call nulls target, so a repeat throws here rather than failing on the stored views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etPhone = null;
    target.tvLogin = null;
    target.tvAgreement = null;
    target.ivCheck = null;
    target.scrollView = null;
    target.viewAgreement = null;

    // Each listener captures the fragment, so it is removed before its stored view is dropped.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
    viewTvAgreementSecret.setOnClickListener(null);
    viewTvAgreementSecret = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewLlLoginByCode.setOnClickListener(null);
    viewLlLoginByCode = null;
  }
}
