/*
 * Attaches a QuickLoginFragment to its layout. The phone input, the verify button and the
 * agreement check and text become fields, and seven views forward debounced taps to the fragment's
 * onClick. The back control is looked up through another package's R class. unbind clears the five
 * fields and seven listeners in one pass and rejects a repeat call.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class QuickLoginFragment_ViewBinding implements Unbinder {
  private QuickLoginFragment target;

  /**
   * Stored only for unbind; the four views from viewLlWechat down have no field on the fragment.
   */
  private View viewTvVerify;

  private View viewTvAgreement;

  private View viewIvCheck;

  private View viewLlWechat;

  private View viewRlBack;

  private View viewTvAgreementSecret;

  private View viewLlLoginByPwd;

  @UiThread
  public QuickLoginFragment_ViewBinding(final QuickLoginFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and its description names both, so a
    // missing id reports each use in the exception.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onClick'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    viewTvVerify = view;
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
    // etPhone is a field only and gets no click listener.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    viewIvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View, with no cast check.
    target.viewAgreement = Utils.findRequiredView(source, R.id.view_agreement, "field 'viewAgreement'");
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    viewLlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id comes from another package's R class; a view with it must be present in this layout,
    // or construction throws.
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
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
    view = Utils.findRequiredView(source, R.id.ll_login_by_pwd, "method 'onClick'");
    viewLlLoginByPwd = view;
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
    QuickLoginFragment target = this.target;
    // After the first call target is null, so a repeat throws here instead of failing on the
    // cleared listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerify = null;
    target.tvAgreement = null;
    target.etPhone = null;
    target.ivCheck = null;
    target.viewAgreement = null;

    // Removing each listener ends that view's reference to the fragment captured by the anonymous
    // listener.
    viewTvVerify.setOnClickListener(null);
    viewTvVerify = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvAgreementSecret.setOnClickListener(null);
    viewTvAgreementSecret = null;
    viewLlLoginByPwd.setOnClickListener(null);
    viewLlLoginByPwd = null;
  }
}
